/*
 * Maps one row of table TACCES, keyed by PRIMKEY and holding ACCKEY and URLNM, to an object and
 * reads or writes it over JDBC. retrieve, add, delete and the two update forms each prepare a
 * statement on d().d(), check and bind the values, require exactly one affected row, then close
 * the statement and call b(false) and e. The dispatcher a(String, Object[]) runs the same
 * operations by name. The setters set per-column changed flags, and update() writes only the
 * flagged columns. The static schemaPrefix and sharedManager apply to every instance, so they
 * should be set before any SQL runs.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * Holds the key object dataId, the ACCKEY and URLNM values, and one changed flag per non-key
 * column.
 */
public final class AccessRecord3
  extends com.ibm.ivj.eab.dab.f
  implements Serializable, Cloneable
{
  /**
   * Runs the operation whose name exactly matches opName, such as "retrieve()" or
   * "update(dataId)". An unmatched name does nothing. Only "update(dataId)" reads args, and its
   * args[0] must be a PrimaryKeyValue4 holding the new key.
   */
  public void a(String opName, Object[] args)
    throws DAException
  {
    if (opName.equals("retrieve()"))
    {
      retrieve();
      return;
    }
    if (opName.equals("add()"))
    {
      add();
      return;
    }
    if (opName.equals("delete()"))
    {
      delete();
      return;
    }
    if (opName.equals("updateAll()"))
    {
      int changesMade = 0;
      // When !L() && N() holds, the request goes to b with the same name and an empty argument
      // array, and no SQL runs here. Every operation in the class makes the same test.
      if (!L() && N()) {
        b(opName, new Object[0]);
      } else {
        try
        {
          if (d() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
          // Writes both non-key columns whatever the changed flags say, and finds the row by the
          // current key. Parameters are bound in the order ACCKEY, URLNM, PRIMKEY.
          c = d().d().prepareStatement("UPDATE " + schemaPrefix + "TACCES SET " + "                   ACCKEY = ?, " + "                   URLNM = ?" + "         WHERE " + "             PRIMKEY = ? ");
          int columnIndex = 1;
          // ACCKEY must be non-null and at most 10 characters. It is bound as type 1,
          // java.sql.Types.CHAR.
          if (accKey == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
          }
          if (accKey.length() > 10) {
            throw new DAException("INVALID_LENGTH", "acckey");
          }
          c.setObject(columnIndex, accKey, 1);
          columnIndex++;
          // URLNM may be null and is then bound as SQL NULL of type 12, java.sql.Types.VARCHAR.
          // Otherwise it may be at most 255 characters.
          if (urlName == null) {
            c.setNull(columnIndex, 12);
          } else {
            if (urlName.length() > 255) {
              throw new DAException("INVALID_LENGTH", "urlnm");
            }
            c.setObject(columnIndex, urlName, 12);
          }
          columnIndex++;
          if (dataId.getPrimaryKey() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
          }
          if (dataId.getPrimaryKey().length() > 10) {
            throw new DAException("INVALID_LENGTH", "primkey");
          }
          c.setObject(columnIndex, dataId.getPrimaryKey(), 1);
          changesMade = c.executeUpdate();
          // Exactly one row must change. A count of 0 means no row has the key, and a count above
          // 1 means several rows share it. Either case throws DAException.
          if (changesMade == 0)
          {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
          }
          if (changesMade > 1)
          {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
          c.close();
        }
        catch (SQLException sqlEx)
        {
          throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlEx);
        }
        finally
        {
          // Runs on success and on failure. A close error is swallowed so that it cannot replace
          // the exception already in flight, and c is reset so the next operation starts with no
          // open statement.
          if (c != null) {
            try
            {
              c.close();
            }
            catch (SQLException closeEx) {}
          }
          c = null;
          super.a(false);
        }
        // Reached only on success. b(false) clears the changed flags and the key's flags before
        // e.b hears that the operation finished.
        b(false);
        e.b("updateAll()", null);
      }
      return;
    }
    if (opName.equals("update(dataId)"))
    {
      // Moves the row to a new key. The SQL sets PRIMKEY from pkey, plus any flagged columns, and
      // finds the row by the old key still held in dataId.
      PrimaryKeyValue4 pkey = (PrimaryKeyValue4)args[0];
      
      int changesMade = 0;
      if (!L() && N()) {
        b(opName, new Object[] { pkey });
      } else {
        try
        {
          if (d() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
          if (pkey == null) {
            throw new DAException("CANT_SET_DATAID_NULL");
          }
          // When dataId.e() is true, every column is flagged so the generated SQL rewrites all of
          // them.
          if (dataId.e()) {
            markAllChanged();
          }
          // The bindings below assume this parameter order: new PRIMKEY, then ACCKEY if
          // changed[0], then URLNM if changed[1], then the old PRIMKEY. For example, with only
          // changed[1] set, URLNM is parameter 2 and the old key is parameter 3.
          c = d().d().prepareStatement(tableDescriptor.b(schemaPrefix, changed));
          
          int columnIndex = 1;
          if (pkey.getPrimaryKey() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
          }
          if (pkey.getPrimaryKey().length() > 10) {
            throw new DAException("INVALID_LENGTH", "primkey");
          }
          c.setObject(columnIndex, pkey.getPrimaryKey(), 1);
          columnIndex++;
          if (changed[0])
          {
            if (accKey == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
            }
            if (accKey.length() > 10) {
              throw new DAException("INVALID_LENGTH", "acckey");
            }
            c.setObject(columnIndex, accKey, 1);
            columnIndex++;
          }
          if (changed[1])
          {
            if (urlName == null) {
              c.setNull(columnIndex, 12);
            } else {
              if (urlName.length() > 255) {
                throw new DAException("INVALID_LENGTH", "urlnm");
              }
              c.setObject(columnIndex, urlName, 12);
            }
            columnIndex++;
          }
          // dataId still holds the old key here. It is replaced only after exactly one row has
          // been updated.
          if (dataId.getPrimaryKey() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
          }
          if (dataId.getPrimaryKey().length() > 10) {
            throw new DAException("INVALID_LENGTH", "primkey");
          }
          c.setObject(columnIndex, dataId.getPrimaryKey(), 1);
          changesMade = c.executeUpdate();
          if (changesMade == 0) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
          }
          if (changesMade > 1) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
          // Adopts the new key only after the row count has been confirmed.
          updateDataId(pkey);
        }
        catch (SQLException sqlEx)
        {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlEx);
        }
        finally
        {
          // A failure to close is reported here as a DAException and is not ignored.
          if (c != null) {
            try
            {
              c.close();
            }
            catch (SQLException sqlEx)
            {
              throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlEx);
            }
          }
          c = null;
          super.a(false);
        }
        b(false);
        e.b("update(dataId)", null);
      }
      return;
    }
    if (opName.equals("update()"))
    {
      update();
      return;
    }
  }
  /**
   * Sets ACCKEY without touching changed[0] or calling b(true), unlike setAccKey. When f is true,
   * d.a also receives the column name, the old value and the new value.
   */
  final void updateAccKey(String initAccKey)
  {
    if (f)
    {
      String temp = accKey;
      accKey = initAccKey;
      d.a("acckey", temp, initAccKey);
    }
    else
    {
      accKey = initAccKey;
    }
  }
  /**
   * Forwards only to the superclass. Note that this boolean overload shares the name a with the
   * dispatcher.
   */
  protected final void a(boolean wanted)
  {
    super.a(wanted);
  }
  /**
   * Changes the key through dataId.applyPrimaryKey and leaves this object's changed flags alone.
   */
  final void setDataIdValue(String value)
  {
    dataId.applyPrimaryKey(value);
  }
  /**
   * The URLNM counterpart of updateAccKey, with the same handling of f and d.a.
   */
  final void updateUrlName(String initUrlName)
  {
    if (f)
    {
      String temp = urlName;
      urlName = initUrlName;
      d.a("urlnm", temp, initUrlName);
    }
    else
    {
      urlName = initUrlName;
    }
  }
  /**
   * Static and shared by all instances. It receives the table name, PRIMKEY, the data columns
   * ACCKEY and URLNM, and PRIMKEY again, and both update forms build their SQL from it.
   */
  static com.ibm.ivj.eab.dab.q tableDescriptor = new com.ibm.ivj.eab.dab.q("TACCES", new String[] { "PRIMKEY" },
      new String[] { "ACCKEY", "URLNM" }, new String[] { "PRIMKEY" }, null);
  /**
   * Placed directly before TACCES in every statement. setSchemaPrefix keeps it either empty or
   * ending in a dot, and any change affects all instances.
   */
  private static String schemaPrefix = "";
  /**
   * When non-null, d() returns it for every instance, ahead of any per-instance value.
   */
  private static com.ibm.ivj.eab.dab.m sharedManager;
  /**
   * Never null after construction, because the constructor substitutes a new PrimaryKeyValue4 for
   * null.
   */
  private PrimaryKeyValue4 dataId;
  /**
   * Built in the constructor from dataId and this object, and repointed by updateDataId when the
   * key changes. Being transient, it is left out of default serialization.
   */
  private transient com.ibm.ivj.eab.dab.h helper;
  private String accKey = null;
  private String urlName = null;
  // set flags for acckey and urlnm since the last save
  boolean[] changed = { false, false };
  public AccessRecord3()
  {
    this(null, null);
  }
  public AccessRecord3(com.ibm.ivj.eab.dab.m argManager)
  {
    this(null, argManager);
  }
  /**
   * A null dataId is replaced by a new PrimaryKeyValue4, so every later use of dataId can skip a
   * null check. helper must be created after that substitution.
   */
  public AccessRecord3(PrimaryKeyValue4 dataId, com.ibm.ivj.eab.dab.m connection)
  {
    super(connection);
    if (dataId == null) {
      this.dataId = new PrimaryKeyValue4();
    } else {
      this.dataId = dataId;
    }
    helper = new com.ibm.ivj.eab.dab.h(this.dataId, this);
  }
  /**
   * Inserts the current values as a new row. All three columns are bound and the changed flags are
   * ignored. Any exception, including the checked DAException, is rethrown unchanged through
   * rethrowUnchecked, so the method needs no throws clause.
   */
  public void add()
  {
    try
    {
      int changesMade = 0;
      if (!L() && N()) {
        b("add()", new Object[0]);
      } else {
        try
        {
          if (d() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
          c = d().d().prepareStatement("INSERT INTO " + schemaPrefix + "TACCES (" + "                   PRIMKEY," + "                   ACCKEY," + "                   URLNM )" + "           VALUES (?," + "                   ?," + "                   ?) ");
          
          int columnIndex = 1;
          if (dataId.getPrimaryKey() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
          }
          if (dataId.getPrimaryKey().length() > 10) {
            throw new DAException("INVALID_LENGTH", "primkey");
          }
          c.setObject(columnIndex, dataId.getPrimaryKey(), 1);
          columnIndex++;
          if (accKey == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
          }
          if (accKey.length() > 10) {
            throw new DAException("INVALID_LENGTH", "acckey");
          }
          c.setObject(columnIndex, accKey, 1);
          columnIndex++;
          if (urlName == null) {
            c.setNull(columnIndex, 12);
          } else {
            if (urlName.length() > 255) {
              throw new DAException("INVALID_LENGTH", "urlnm");
            }
            c.setObject(columnIndex, urlName, 12);
          }
          changesMade = c.executeUpdate();
          if (changesMade == 0)
          {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
          }
          if (changesMade > 1)
          {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
          c.close();
        }
        catch (SQLException sqlEx)
        {
          throw new DAException("ERROR_IN_METHOD", "add() ", sqlEx);
        }
        finally
        {
          if (c != null) {
            try
            {
              c.close();
            }
            catch (SQLException closeEx) {}
          }
          c = null;
          super.a(false);
        }
        b(false);
        e.b("add()", null);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }
  /**
   * Builds a new object that shares M() and has a cloned key and the same two values. The changed
   * flags are not copied, so both start false in the copy.
   */
  public Object clone()
  {
    AccessRecord3 copy = new AccessRecord3((PrimaryKeyValue4)dataId.clone(), M());
    
    copy.accKey = accKey;
    copy.urlName = urlName;
    return copy;
  }
  /**
   * Removes the row with the current key. As in add, it fails unless exactly one row is affected.
   */
  public void delete()
  {
    try
    {
      int changesMade = 0;
      if (!L() && N()) {
        b("delete()", new Object[0]);
      } else {
        try
        {
          if (d() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
          c = d().d().prepareStatement("DELETE FROM " + schemaPrefix + "TACCES WHERE " + "             PRIMKEY = ? ");
          int columnIndex = 1;
          if (dataId.getPrimaryKey() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
          }
          if (dataId.getPrimaryKey().length() > 10) {
            throw new DAException("INVALID_LENGTH", "primkey");
          }
          c.setObject(columnIndex, dataId.getPrimaryKey(), 1);
          changesMade = c.executeUpdate();
          if (changesMade == 0)
          {
            c.close();
            throw new DAException("METHOD_AFFCTD_NOROWS");
          }
          if (changesMade > 1)
          {
            c.close();
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
          c.close();
        }
        catch (SQLException sqlEx)
        {
          throw new DAException("ERROR_IN_METHOD", "delete() ", sqlEx);
        }
        finally
        {
          if (c != null) {
            try
            {
              c.close();
            }
            catch (SQLException closeEx) {}
          }
          c = null;
          super.a(false);
        }
        b(false);
        e.b("delete()", null);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }
  /**
   * Compares the keys first, then each value, treating two nulls as equal. A value that is the
   * same reference in both objects skips the equals call.
   */
  public boolean equals(Object other)
  {
    boolean result = false;
    if (other instanceof AccessRecord3)
    {
      AccessRecord3 another = (AccessRecord3)other;
      result = true;
      if (!dataId.equals(another.dataId))
      {
        result = false;
      }
      else
      {
        if (accKey != another.accKey)
        {
          if ((accKey == null) || (another.accKey == null)) {
            return false;
          }
          if (!accKey.equals(another.accKey)) {
            return false;
          }
        }
        if (urlName != another.urlName)
        {
          if ((urlName == null) || (another.urlName == null)) {
            return false;
          }
          if (!urlName.equals(another.urlName)) {
            return false;
          }
        }
      }
    }
    return result;
  }
  public String getAccKey()
  {
    return accKey;
  }
  /**
   * Chooses in this order: the static sharedManager, then this instance's M(), then m.c(). The
   * NO_CONNECT_EXIST checks depend only on this choice.
   */
  public com.ibm.ivj.eab.dab.m d()
  {
    if (sharedManager != null) {
      return sharedManager;
    }
    if (M() != null) {
      return M();
    }
    return com.ibm.ivj.eab.dab.m.c();
  }
  public PrimaryKeyValue4 getDataId()
  {
    return dataId;
  }
  public static com.ibm.ivj.eab.dab.m getSharedManager()
  {
    return sharedManager;
  }
  public com.ibm.ivj.eab.dab.s k()
  {
    return dataId;
  }
  public String getPrimKey()
  {
    return dataId.getPrimaryKey();
  }
  public static String getSchemaPrefix()
  {
    return schemaPrefix;
  }
  public String getUrlName()
  {
    return urlName;
  }
  /**
   * Returns true for every instance of this class.
   */
  public boolean o()
  {
    return true;
  }
  /**
   * update() relies on this and refuses to run when neither the superclass nor dataId.e() reports
   * a change.
   */
  public boolean p()
  {
    boolean result = (super.p()) || (dataId.e());
    
    return result;
  }
  /**
   * Loads ACCKEY and URLNM for the current key through updateAccKey and updateUrlName, so the
   * changed flags stay untouched. Only the first result row is read, and having no row throws
   * METHOD_NO_RESULTS.
   */
  public void retrieve()
  {
    try
    {
      int changesMade = 0;
      if (!L() && N()) {
        b("retrieve()", new Object[0]);
      } else {
        try
        {
          if (d() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
          c = d().d().prepareStatement("SELECT              ACCKEY,             URLNM         FROM " + schemaPrefix + "TACCES WHERE " + "             PRIMKEY = ? ");
          
          int columnIndex = 1;
          if (dataId.getPrimaryKey() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
          }
          if (dataId.getPrimaryKey().length() > 10) {
            throw new DAException("INVALID_LENGTH", "primkey");
          }
          c.setObject(columnIndex, dataId.getPrimaryKey(), 1);
          java.sql.ResultSet row = c.executeQuery();
          if (true == row.next())
          {
            updateAccKey(row.getString(1));
            // getString already returns null for SQL NULL. The wasNull check sets null again
            // through the update method.
            if (row.wasNull()) {
              updateAccKey(null);
            }
            updateUrlName(row.getString(2));
            if (row.wasNull()) {
              updateUrlName(null);
            }
          }
          else
          {
            c.close();
            throw new DAException("METHOD_NO_RESULTS");
          }
          c.close();
        }
        catch (SQLException sqlEx)
        {
          throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlEx);
        }
        finally
        {
          if (c != null) {
            try
            {
              c.close();
            }
            catch (SQLException closeEx) {}
          }
          c = null;
          super.a(false);
        }
        b(false);
        // Reports completion through e.a, whereas the writing operations call e.b.
        e.a("retrieve()", null);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }
  /**
   * Records an edit. It flags column 0 so the next update() writes ACCKEY, calls b(true), then
   * passes the column name, the old value and the new value to d.a. Length and null limits are
   * checked only when SQL runs.
   */
  public void setAccKey(String newValue)
  {
    String oldValue = accKey;
    changed[0] = true;
    accKey = newValue;
    b(true);
    d.a("acckey", oldValue, newValue);
  }
  /**
   * Used when dataId.e() is true, so that every column is written.
   */
  private void markAllChanged()
  {
    for (int i = 0; i < changed.length; i++) {
      changed[i] = true;
    }
  }
  /**
   * Switches to the new key after update(dataId) succeeds. It repoints helper, calls b(true), sets
   * every entry of the new key's flags array, and then calls a twice, once with "dataId" and once
   * with "primkey", each time with the old and new values.
   */
  private void updateDataId(PrimaryKeyValue4 dataId)
    throws DAException
  {
    if (dataId == null) {
      throw new DAException("CANT_SET_DATAID_NULL");
    }
    PrimaryKeyValue4 oldDataId = this.dataId;
    this.dataId = dataId;
    helper.a(this.dataId);
    b(true);
    for (int i = 0; i < this.dataId.flags.length; i++) {
      this.dataId.flags[i] = true;
    }
    a("dataId", oldDataId, dataId);
    a("primkey", oldDataId.getPrimaryKey(), dataId.getPrimaryKey());
  }
  public static void setSharedManager(com.ibm.ivj.eab.dab.m argManager)
  {
    sharedManager = argManager;
  }
  /**
   * Passing false also clears dataId through dataId.b(false) and resets both changed flags before
   * the superclass is called. Passing true goes only to the superclass.
   */
  public void b(boolean modified)
  {
    if (!modified)
    {
      dataId.b(false);
      for (int i = 0; i < changed.length; i++) {
        changed[i] = false;
      }
    }
    super.b(modified);
  }
  /**
   * Delegates to dataId. No changed flag is set here.
   */
  public void setPrimKey(String newValue)
  {
    dataId.setPrimaryKey(newValue);
  }
  /**
   * For example, null and "" both give "", "SALES." stays as it is, and "SALES" becomes "SALES.",
   * so the statements name SALES.TACCES.
   */
  public static void setSchemaPrefix(String newPrefix)
  {
    if (newPrefix == null) {
      schemaPrefix = "";
    } else if ((newPrefix.equals("")) || (newPrefix.endsWith("."))) {
      schemaPrefix = newPrefix;
    } else {
      schemaPrefix = (newPrefix + ".");
    }
  }
  /**
   * The URLNM counterpart of setAccKey, using changed[1].
   */
  public void setUrlName(String newValue)
  {
    String oldValue = urlName;
    changed[1] = true;
    urlName = newValue;
    b(true);
    d.a("urlnm", oldValue, newValue);
  }
  /**
   * Joins the key, ACCKEY and URLNM with dots, and null parts appear as "null". For example, key
   * K1 with ACCKEY A and no URL gives "K1.A.null".
   */
  public String toString()
  {
    return dataId.getPrimaryKey() + "." + accKey + "." + urlName;
  }
  
  /**
   * Writes only the flagged columns, finding the row by the current key, and throws
   * NO_CHANGES_MADE when p() is false. Parameters are ACCKEY if changed[0], then URLNM if
   * changed[1], then PRIMKEY. For example, with only changed[1] set, URLNM is parameter 1 and
   * PRIMKEY is parameter 2.
   */
  public void update()
  {
    try
    {
      int changesMade = 0;
      if (!L() && N()) {
        // Passes null as the argument array here, where the other operations pass an empty array.
        b("update()", null);
      } else {
        try
        {
          if (d() == null) {
            throw new DAException("NO_CONNECT_EXIST");
          }
          if (!p()) {
            throw new DAException("NO_CHANGES_MADE");
          }
          if (dataId.e()) {
            markAllChanged();
          }
          // The text comes from tableDescriptor.a with the same flags. The bindings below assume
          // that it lists the flagged columns in flag order, followed by the key.
          c = d().d().prepareStatement(tableDescriptor.a(schemaPrefix, changed));
          
          int columnIndex = 1;
          if (changed[0])
          {
            if (accKey == null) {
              throw new DAException("COLUMN_NOT_NULLABLE", "acckey");
            }
            if (accKey.length() > 10) {
              throw new DAException("INVALID_LENGTH", "acckey");
            }
            c.setObject(columnIndex, accKey, 1);
            columnIndex++;
          }
          if (changed[1])
          {
            if (urlName == null) {
              c.setNull(columnIndex, 12);
            } else {
              if (urlName.length() > 255) {
                throw new DAException("INVALID_LENGTH", "urlnm");
              }
              c.setObject(columnIndex, urlName, 12);
            }
            columnIndex++;
          }
          if (dataId.getPrimaryKey() == null) {
            throw new DAException("COLUMN_NOT_NULLABLE", "primkey");
          }
          if (dataId.getPrimaryKey().length() > 10) {
            throw new DAException("INVALID_LENGTH", "primkey");
          }
          c.setObject(columnIndex, dataId.getPrimaryKey(), 1);
          changesMade = c.executeUpdate();
          if (changesMade == 0) {
            throw new DAException("METHOD_AFFCTD_NOROWS");
          }
          if (changesMade > 1) {
            throw new DAException("METHOD_AFFCTD_MULTROWS");
          }
        }
        catch (SQLException sqlEx)
        {
          throw new DAException("ERROR_IN_METHOD", "update() ", sqlEx);
        }
        finally
        {
          if (c != null) {
            try
            {
              c.close();
            }
            catch (SQLException sqlEx)
            {
              throw new DAException("ERROR_IN_METHOD", "update() ", sqlEx);
            }
          }
          c = null;
          super.a(false);
        }
        b(false);
        e.b("update()", null);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }

  // lets DAException leave methods that do not declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
    throws T
  {
    // The cast to T is erased at run time, so the original exception object, checked or not,
    // propagates as it is. The declared RuntimeException is never returned. It only lets callers
    // write throw.
    throw (T)thrown;
  }
}
