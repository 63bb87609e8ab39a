/*
 * Maps one row of the PRGNAME table to an in-memory record and reads and writes that row through
 * JDBC prepared statements. The row is keyed by a configuration name and extension held in a
 * ConfigExtensionKey, and carries a directory name, a file name and a short nicon. Each database
 * method first checks L() and N() and may pass itself to b(name, args) instead of running.
 * Otherwise it gets a connection from getDataManager(), validates and binds values, and runs the
 * statement. It then closes the statement in a finally block that calls super.a(false), clears
 * change tracking with b(false) and calls a method on e. Public setters record which columns
 * changed in changedFlags, and update() and update(dataId) bind only those columns; the store
 * methods used by retrieve leave the flags alone.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class ProgramRecord5 extends com.ibm.ivj.eab.dab.f implements Serializable, Cloneable {
  /**
   * Shared by all instances; when set, getDataManager returns it ahead of the instance's manager
   * from M().
   */
  private static com.ibm.ivj.eab.dab.m defaultManager = null;
  /**
   * Prepended to the table name in every hand-built SQL string and passed to sqlMetadata;
   * setSchemaPrefix keeps it either empty or ending in a dot.
   */
  private static String schemaPrefix = "";
  private ConfigExtensionKey dataId;
  /**
   * Built in the constructor from dataId and this, and pointed at the new key by setDataId; being
   * transient, it is not serialized with the record.
   */
  private transient com.ibm.ivj.eab.dab.h dataIdBinder;
  private String directoryName = null;
  private String fileName = null;
  private short nicon = 0;
  /**
   * One flag per data column: index 0 is directoryName, 1 is fileName and 2 is nicon, as set by
   * the public setters. b(false) clears them after each successful statement.
   */
  boolean[] changedFlags = { false, false, false };
  /**
   * Lists the data columns in the same order as changedFlags; update() and update(dataId) get
   * their SQL text from its a and b methods, passing the prefix and the current flags.
   */
  static com.ibm.ivj.eab.dab.q sqlMetadata = new com.ibm.ivj.eab.dab.q("PRGNAME", new String[] { "CONFIGNAME", "EXTENSION" }, new String[] { "DIRECTORYNAME", "FILENAME", "NICON" }, new String[] { "CONFIGNAME", "EXTENSION" }, null);

  public ProgramRecord5()
  {
    this(null, null);
  }
  public ProgramRecord5(com.ibm.ivj.eab.dab.m databaseconnection)
  {
    this(null, databaseconnection);
  }
  /**
   * A null key is replaced by a new ConfigExtensionKey, and setDataId rejects null, so dataId is
   * never null; the binder is built last because it receives that key.
   */
  private ProgramRecord5(ConfigExtensionKey modifiabledataaccessobject, com.ibm.ivj.eab.dab.m databaseconnection) {
    super(databaseconnection);
    if (modifiabledataaccessobject == null)
      this.dataId = new ConfigExtensionKey();
    else {
      this.dataId = modifiabledataaccessobject;
    }
    this.dataIdBinder = new com.ibm.ivj.eab.dab.h(this.dataId, this);
  }

  /**
   * Routes a call named by its signature string: retrieve(), add(), delete() and update() go to
   * the public methods, while updateAll() and update(dataId) run inline here. Any other string
   * does nothing. For update(dataId), aobj[0] must be the new ConfigExtensionKey.
   */
  public final void a(String s, Object[] aobj)
    throws DAException
  {
    if (s.equals("retrieve()"))
    {
      retrieve(); return; } if (s.equals("add()"))
    {
      add(); return; } if (s.equals("delete()"))
    {
      delete(); return; } if (s.equals("updateAll()")) {
      ProgramRecord5 _this = this;
      boolean flag = _this.L();
      // When L() is false and N() is true, the call is handed to b with its name and arguments,
      // and nothing else happens here.
      if (!flag && _this.N())
      {
        _this.b("updateAll()", new Object[0]);
        return;
      }
      try {
        if (_this.getDataManager() == null)
          throw new DAException("NO_CONNECT_EXIST");
        // Sets all three data columns whatever changedFlags holds, and matches the row by the
        // current key.
        _this.c = _this.getDataManager().d().prepareStatement(new StringBuffer().append("UPDATE ").append(schemaPrefix).append("PRGNAME SET ").append("                   DIRECTORYNAME = ?, ").append("                   FILENAME = ?, ").append("                   NICON = ?").append("         WHERE ").append("             CONFIGNAME = ? AND ").append("             EXTENSION = ? ").toString());

        // Only the directory name may be null, and it is written as SQL NULL; a null fileName,
        // configname or extension throws COLUMN_NOT_NULLABLE.
        if (_this.directoryName == null)
          _this.c.setNull(1, 12);
        else {
          if (_this.directoryName.length() > 255)
            throw new DAException("INVALID_LENGTH", "directoryname");
          PreparedStatement preparedstatement = _this.c;
          preparedstatement.setObject(1, _this.directoryName, 12);
        }

        if (_this.fileName == null)
        {
          throw new DAException("COLUMN_NOT_NULLABLE", "filename");
        }
        if (_this.fileName.length() > 255)
        {
          throw new DAException("INVALID_LENGTH", "filename");
        }
        PreparedStatement preparedstatement = _this.c;
        preparedstatement.setObject(2, _this.fileName, 12);
        preparedstatement = _this.c;

        // nicon is widened to long through an Integer, so a value of -5 is bound as -5L.
        Integer integer = new Integer(_this.nicon);
        long l1 = integer.longValue();
        preparedstatement.setLong(3, l1);

        if (_this.dataId.getConfigName() == null)
        {
          throw new DAException("COLUMN_NOT_NULLABLE", "configname");
        }
        if (_this.dataId.getConfigName().length() > 20)
        {
          throw new DAException("INVALID_LENGTH", "configname");
        }
        PreparedStatement preparedstatement1 = _this.c;
        preparedstatement1.setObject(4, _this.dataId.getConfigName(), 1);

        if (_this.dataId.getExtension() == null)
        {
          throw new DAException("COLUMN_NOT_NULLABLE", "extension");
        }
        if (_this.dataId.getExtension().length() > 10)
        {
          throw new DAException("INVALID_LENGTH", "extension");
        }
        PreparedStatement preparedstatement2 = _this.c;
        preparedstatement2.setObject(5, _this.dataId.getExtension(), 1);
        int l2;
        // Exactly one row must change: 0 rows gives METHOD_AFFCTD_NOROWS, 2 or more gives
        // METHOD_AFFCTD_MULTROWS, and the statement is closed before either throw.
        if ((l2 = _this.c.executeUpdate()) == 0) {
          _this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (l2 > 1) {
          _this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _this.c.close();
      }
      catch (SQLException sqlexception)
      {
        throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqlexception);
      } finally {
        // This runs on every exit path, including a failed check: it closes and drops the statement
        // reference and calls super.a(false).
        DatabaseAccess2.closeQuietly(_this.c, null);
        _this.c = null;
        boolean flag1 = false;
        super.a(flag1);
      }
      // Reached only after success: b(false) clears the key's flags and this record's flags, then
      // e.b receives the method name.
      _this.b(false);
      _this.e.b("updateAll()", null);
      return;
    }
    // Moves the row to a new key: the new key's two values are bound first and the current
    // dataId's values last. After exactly one row changes, the new key replaces dataId.
    if (s.equals("update(dataId)")) {
      ConfigExtensionKey modifiabledataaccessobject = (ConfigExtensionKey)aobj[0];
      ProgramRecord5 _this = this;
      boolean flag3 = _this.L();
      if (!flag3 && _this.N())
      {
        _this.b("update(dataId)", new Object[] { modifiabledataaccessobject });
        return;
      }
      try {
        if (_this.getDataManager() == null)
          throw new DAException("NO_CONNECT_EXIST");
        if (modifiabledataaccessobject == null) {
          throw new DAException("CANT_SET_DATAID_NULL");
        }

        // When dataId.e() is true, every data column is marked changed, so all three are bound
        // below.
        if (_this.dataId.e()) {
          _this.markAllChanged();
        }
        _this.c = _this.getDataManager().d().prepareStatement(sqlMetadata.b(schemaPrefix, _this.changedFlags));

        // i is the next parameter position. With all flags set: new configname 1, new extension 2,
        // directoryName 3, fileName 4, nicon 5, current configname 6, current extension 7. With
        // only flags[1] set, fileName is 3, current configname 4 and current extension 5.
        int i = 1;
        if (modifiabledataaccessobject.getConfigName() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "configname");
        if (modifiabledataaccessobject.getConfigName().length() > 20)
          throw new DAException("INVALID_LENGTH", "configname");
        PreparedStatement preparedstatement = _this.c; i++; preparedstatement.setObject(1, modifiabledataaccessobject.getConfigName(), 1);

        if (modifiabledataaccessobject.getExtension() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "extension");
        if (modifiabledataaccessobject.getExtension().length() > 10)
          throw new DAException("INVALID_LENGTH", "extension");
        PreparedStatement preparedstatement1 = _this.c; i++; preparedstatement1.setObject(2, modifiabledataaccessobject.getExtension(), 1);

        if (_this.changedFlags[0])
        {
          if (_this.directoryName == null)
          {
            // The literal 3 holds because the new key always takes positions 1 and 2; i still
            // advances so later columns follow.
            PreparedStatement preparedstatement2 = _this.c; i++; preparedstatement2.setNull(3, 12);
          } else {
            if (_this.directoryName.length() > 255)
              throw new DAException("INVALID_LENGTH", "directoryname");
            PreparedStatement preparedstatement3 = _this.c; i++; preparedstatement3.setObject(3, _this.directoryName, 12);
          }
        }
        if (_this.changedFlags[1]) {
          if (_this.fileName == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "filename");
          if (_this.fileName.length() > 255) {
            throw new DAException("INVALID_LENGTH", "filename");
          }
          PreparedStatement preparedstatement4 = _this.c; int j1 = i++; preparedstatement4.setObject(j1, _this.fileName, 12);
        }
        if (_this.changedFlags[2])
        {
          PreparedStatement preparedstatement5 = _this.c; int k1 = i++;

          Integer integer = new Integer(_this.nicon);
          long l1 = integer.longValue();
          preparedstatement5.setLong(k1, l1);
        }
        if (_this.dataId.getConfigName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "configname");
        }
        if (_this.dataId.getConfigName().length() > 20) {
          throw new DAException("INVALID_LENGTH", "configname");
        }
        PreparedStatement preparedstatement6 = _this.c;
        int i2 = i++;
        preparedstatement6.setObject(i2, _this.dataId.getConfigName(), 1);

        if (_this.dataId.getExtension() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "extension");
        }

        if (_this.dataId.getExtension().length() > 10) {
          throw new DAException("INVALID_LENGTH", "extension");
        }

        PreparedStatement preparedstatement7 = _this.c; int j2 = i;
        preparedstatement7.setObject(j2, _this.dataId.getExtension(), 1);
        int k2;
        if ((k2 = _this.c.executeUpdate()) == 0)
          throw new DAException("METHOD_AFFCTD_NOROWS");
        if (k2 > 1) {
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }

        // The key is swapped only here, so any earlier throw leaves dataId unchanged.
        _this.setDataId(modifiabledataaccessobject);
      } catch (SQLException sqlexception1) {
        throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception1);
      } finally {
        // A failure while closing is wrapped as a DAException; by Java's finally rules, it
        // replaces any exception already leaving the try block.
        try {
          if (_this.c != null)
            _this.c.close();
        }
        catch (SQLException sqlexception2) {
          throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqlexception2);
        }

        _this.c = null;
        boolean flag2 = false;
        super.a(flag2);
      }
      _this.b(false);
      _this.e.b("update(dataId)", null);
      return;
    }
    if (s.equals("update()"))
      update();
  }
  /**
   * Exposes the superclass's a(boolean) unchanged; every database method calls super.a(false) in
   * its finally block.
   */
  protected final void a(boolean flag)
  {
    super.a(flag);
  }
  /**
   * Writes the key through setConfigNameInternal, whereas setAuxiliaryName uses the key's
   * setConfigName.
   */
  final void setConfigName(String s) {
    this.dataId.setConfigNameInternal(s);
  }
  /**
   * Used by retrieve to load a column: it never touches changedFlags or calls b(true), and it
   * passes old and new values to d only when f is true.
   */
  final void storeDirectoryName(String s) {
    if (this.f) {
      String s1 = this.directoryName;
      this.directoryName = s;
      this.d.a("directoryname", s1, s);
    } else {
      this.directoryName = s;
    }
  }
  final void setExtension(String s) {
    this.dataId.setExtensionInternal(s);
  }
  final void storeFileName(String s) {
    if (this.f) {
      String s1 = this.fileName;
      this.fileName = s;
      this.d.a("filename", s1, s);
    } else {
      this.fileName = s;
    }
  }
  /**
   * Same pattern as storeDirectoryName, with old and new values boxed as Short for d.a.
   */
  final void storeNicon(short word0) {
    if (this.f) {
      short word1 = this.nicon;
      this.nicon = word0;
      this.d.a("nicon", new Short(word1), new Short(word0));
    }
    else {
      this.nicon = word0;
    }
  }
  /**
   * Inserts the current key and data as a new row. configname, extension and fileName must be
   * non-null, and each length is checked before binding: at most 20 for configname, 10 for
   * extension and 255 for each name.
   */
  public final void add()
  {
    try {
      ProgramRecord5 _this = this;
      boolean flag = _this.L();
      if (!flag && _this.N())
      {
        _this.b("add()", new Object[0]);
        return;
      }
      try {
        if (_this.getDataManager() == null)
          throw new DAException("NO_CONNECT_EXIST");
        _this.c = _this.getDataManager().d().prepareStatement(new StringBuffer().append("INSERT INTO ").append(schemaPrefix).append("PRGNAME (").append("                   CONFIGNAME,").append("                   EXTENSION,").append("                   DIRECTORYNAME,").append("                   FILENAME,").append("                   NICON )").append("           VALUES (?,").append("                   ?,").append("                   ?,").append("                   ?,").append("                   ?) ").toString());

        if (_this.dataId.getConfigName() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "configname");
        if (_this.dataId.getConfigName().length() > 20)
          throw new DAException("INVALID_LENGTH", "configname");
        PreparedStatement preparedstatement = _this.c; preparedstatement.setObject(1, _this.dataId.getConfigName(), 1);

        if (_this.dataId.getExtension() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "extension");
        if (_this.dataId.getExtension().length() > 10)
          throw new DAException("INVALID_LENGTH", "extension");
        PreparedStatement preparedstatement1 = _this.c; preparedstatement1.setObject(2, _this.dataId.getExtension(), 1);

        if (_this.directoryName == null)
          _this.c.setNull(3, 12);
        else {
          if (_this.directoryName.length() > 255)
            throw new DAException("INVALID_LENGTH", "directoryname");
          PreparedStatement preparedstatement2 = _this.c; preparedstatement2.setObject(3, _this.directoryName, 12);
        }

        if (_this.fileName == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "filename");
        if (_this.fileName.length() > 255)
          throw new DAException("INVALID_LENGTH", "filename");
        PreparedStatement preparedstatement3 = _this.c; preparedstatement3.setObject(4, _this.fileName, 12);
        PreparedStatement preparedstatement4 = _this.c;

        Integer integer = new Integer(_this.nicon);
        long l1 = integer.longValue();
        preparedstatement4.setLong(5, l1);
        int i2;
        if ((i2 = _this.c.executeUpdate()) == 0) {
          _this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (i2 > 1) {
          _this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _this.c.close();
      }
      catch (SQLException sqlexception)
      {
        throw new DAException("ERROR_IN_METHOD", "add() ", sqlexception);
      } finally {
        DatabaseAccess2.closeQuietly(_this.c, null);
        _this.c = null;
        boolean flag1 = false;
        super.a(flag1);
      }
      _this.b(false);
      _this.e.b("add()", null);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  /**
   * The copy gets a cloned key, the manager from M() and the three data values. Its changedFlags
   * come from the field initializer, so the clone starts with every flag false.
   */
  public final Object clone()
  {
    ProgramRecord5 programrecord5 = new ProgramRecord5((ConfigExtensionKey)this.dataId.clone(), M());
    programrecord5.directoryName = this.directoryName;
    programrecord5.fileName = this.fileName;
    programrecord5.nicon = this.nicon;
    return programrecord5;
  }

  /**
   * Deletes the row matching the current key; if no row matches, it throws METHOD_AFFCTD_NOROWS.
   */
  public final void delete()
  {
    try {
      ProgramRecord5 _this = this;
      boolean flag = _this.L();
      if (!flag && _this.N())
      {
        _this.b("delete()", new Object[0]);
        return;
      }
      try {
        if (_this.getDataManager() == null)
          throw new DAException("NO_CONNECT_EXIST");
        _this.c = _this.getDataManager().d().prepareStatement(new StringBuffer().append("DELETE FROM ").append(schemaPrefix).append("PRGNAME WHERE ").append("             CONFIGNAME = ? AND ").append("             EXTENSION = ? ").toString());

        if (_this.dataId.getConfigName() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "configname");
        if (_this.dataId.getConfigName().length() > 20)
          throw new DAException("INVALID_LENGTH", "configname");
        PreparedStatement preparedstatement = _this.c; preparedstatement.setObject(1, _this.dataId.getConfigName(), 1);

        if (_this.dataId.getExtension() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "extension");
        if (_this.dataId.getExtension().length() > 10)
          throw new DAException("INVALID_LENGTH", "extension");
        PreparedStatement preparedstatement1 = _this.c; preparedstatement1.setObject(2, _this.dataId.getExtension(), 1);
        int i1;
        if ((i1 = _this.c.executeUpdate()) == 0) {
          _this.c.close();
          throw new DAException("METHOD_AFFCTD_NOROWS");
        }
        if (i1 > 1) {
          _this.c.close();
          throw new DAException("METHOD_AFFCTD_MULTROWS");
        }
        _this.c.close();
      }
      catch (SQLException sqlexception)
      {
        throw new DAException("ERROR_IN_METHOD", "delete() ", sqlexception);
      } finally {
        DatabaseAccess2.closeQuietly(_this.c, null);
        _this.c = null;
        boolean flag1 = false;
        super.a(flag1);
      }
      _this.b(false);
      _this.e.b("delete()", null);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  /**
   * Compares the key, both names and nicon. The identity check lets two null names count as equal,
   * while one null and one non-null name makes the records unequal.
   */
  public final boolean equals(Object obj) {
    if (!(obj instanceof ProgramRecord5))
      return false;
    ProgramRecord5 programrecord5 = (ProgramRecord5)obj;
    if (!this.dataId.equals(programrecord5.dataId))
      return false;
    if (this.directoryName != programrecord5.directoryName) {
      if ((this.directoryName == null) || (programrecord5.directoryName == null)) {
        return false;
      }
      if (!this.directoryName.equals(programrecord5.directoryName))
        return false;
    }
    if (this.fileName != programrecord5.fileName) {
      if ((this.fileName == null) || (programrecord5.fileName == null)) {
        return false;
      }
      if (!this.fileName.equals(programrecord5.fileName))
        return false;
    }
    if (this.nicon != programrecord5.nicon)
      return false;
    return true;
  }
  public final String getConfigName() {
    return this.dataId.getConfigName();
  }
  /**
   * Lookup order is the static default manager, then M(), then m.c(). The database methods throw
   * NO_CONNECT_EXIST only when this returns null.
   */
  public final com.ibm.ivj.eab.dab.m getDataManager() {
    if (defaultManager != null)
      return defaultManager;
    if (M() != null)
      return M();
    return com.ibm.ivj.eab.dab.m.c();
  }
  public final ConfigExtensionKey getDataId() {
    return this.dataId;
  }
  public static com.ibm.ivj.eab.dab.m getDefaultManager()
  {
    return defaultManager;
  }
  public final String getDirectoryName() {
    return this.directoryName;
  }
  public final String getExtension() {
    return this.dataId.getExtension();
  }
  public final String getFileName() {
    return this.fileName;
  }
  public final short getNicon() {
    return this.nicon;
  }
  /**
   * Returns the same key object as getDataId, typed as com.ibm.ivj.eab.dab.s.
   */
  public final com.ibm.ivj.eab.dab.s k() {
    return this.dataId;
  }
  public static String getSchemaPrefix() {
    return schemaPrefix;
  }
  public final boolean o() {
    return true;
  }
  /**
   * True when either super.p() or dataId.e() is true; update() throws NO_CHANGES_MADE when this is
   * false.
   */
  public final boolean p() {
    if ((super.p()) || (this.dataId.e()))
      return true;
    return false;
  }

  /**
   * Loads directoryName, fileName and nicon for the current key through the store methods. The key
   * parts must be non-null and at most 20 and 10 characters; no matching row gives
   * METHOD_NO_RESULTS.
   */
  public final void retrieve()
  {
    try {
      ProgramRecord5 _this = this;
      boolean flag = _this.L();
      if (!flag && _this.N())
      {
        _this.b("retrieve()", new Object[0]);
        return;
      }
      try {
        if (_this.getDataManager() == null)
          throw new DAException("NO_CONNECT_EXIST");
        _this.c = _this.getDataManager().d().prepareStatement(new StringBuffer().append("SELECT              DIRECTORYNAME,             FILENAME,             NICON         FROM ").append(schemaPrefix).append("PRGNAME WHERE ").append("             CONFIGNAME = ? AND ").append("             EXTENSION = ? ").toString());

        if (_this.dataId.getConfigName() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "configname");
        if (_this.dataId.getConfigName().length() > 20)
          throw new DAException("INVALID_LENGTH", "configname");
        PreparedStatement preparedstatement = _this.c; preparedstatement.setObject(1, _this.dataId.getConfigName(), 1);

        if (_this.dataId.getExtension() == null)
          throw new DAException("COLUMN_NOT_NULLABLE", "extension");
        if (_this.dataId.getExtension().length() > 10)
          throw new DAException("INVALID_LENGTH", "extension");
        PreparedStatement preparedstatement1 = _this.c; preparedstatement1.setObject(2, _this.dataId.getExtension(), 1);
        ResultSet resultset;
        // Only the first row of the result is read.
        if (!(resultset = _this.c.executeQuery()).next()) {
          _this.c.close();
          throw new DAException("METHOD_NO_RESULTS");
        }

        // After each getString, wasNull re-stores null when the column was SQL NULL. NICON is read
        // with getShort, which by JDBC rules gives 0 for SQL NULL, and has no wasNull check.
        _this.storeDirectoryName(resultset.getString(1));
        if (resultset.wasNull())
          _this.storeDirectoryName(null);
        _this.storeFileName(resultset.getString(2));
        if (resultset.wasNull())
          _this.storeFileName(null);
        _this.storeNicon(resultset.getShort(3));
        _this.c.close();
      }
      catch (SQLException sqlexception)
      {
        throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqlexception);
      } finally {
        DatabaseAccess2.closeQuietly(_this.c, null);
        _this.c = null;
        boolean flag1 = false;
        super.a(flag1);
      }
      _this.b(false);
      // Unlike the write methods, retrieve reports through e.a rather than e.b.
      _this.e.a("retrieve()", null);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  /**
   * Called when dataId.e() is true so update() and update(dataId) bind every data column.
   */
  private void markAllChanged()
  {
    for (int i = 0; i < this.changedFlags.length; i++)
      this.changedFlags[i] = true;
  }
  /**
   * Sets the config name through the key's public setConfigName, not setConfigNameInternal.
   */
  public final void setAuxiliaryName(String s) {
    this.dataId.setConfigName(s);
  }
  /**
   * Called only after a successful update(dataId). It swaps in the new key, repoints the binder,
   * calls b(true) and sets every flag in the new key. It then passes old and new values to a for
   * the key, configname and extension.
   */
  private void setDataId(ConfigExtensionKey modifiabledataaccessobject) throws DAException {
    if (modifiabledataaccessobject == null)
      throw new DAException("CANT_SET_DATAID_NULL");
    ConfigExtensionKey modifiabledataaccessobject1 = this.dataId;
    this.dataId = modifiabledataaccessobject;
    this.dataIdBinder.a(this.dataId);
    b(true);
    for (int i = 0; i < this.dataId.changedFlags.length; i++)
      this.dataId.changedFlags[i] = true;
    a("dataId", modifiabledataaccessobject1, modifiabledataaccessobject);
    a("configname", modifiabledataaccessobject1.getConfigName(), modifiabledataaccessobject.getConfigName());
    a("extension", modifiabledataaccessobject1.getExtension(), modifiabledataaccessobject.getExtension());
  }

  public static void setDefaultManager(com.ibm.ivj.eab.dab.m databaseconnection)
  {
    defaultManager = databaseconnection;
  }
  /**
   * Unlike storeDirectoryName, it always marks column 0 changed, calls b(true) and reports old and
   * new values to d.
   */
  public final void setDirectoryName(String s) {
    String s1 = this.directoryName;
    this.changedFlags[0] = true;
    this.directoryName = s;
    b(true);
    this.d.a("directoryname", s1, s);
  }
  public final void setAuxiliaryLabel(String s) {
    this.dataId.setExtension(s);
  }
  public final void setFileName(String s) {
    String s1 = this.fileName;
    this.changedFlags[1] = true;
    this.fileName = s;
    b(true);
    this.d.a("filename", s1, s);
  }
  /**
   * b(false) clears the key's flags and all three column flags before calling the superclass;
   * b(true) only reaches the superclass.
   */
  public final void b(boolean flag) {
    if (!flag) {
      this.dataId.b(false);
      for (int i = 0; i < this.changedFlags.length; i++)
        this.changedFlags[i] = false;
    }
    super.b(flag);
  }
  public final void setNicon(short word0) {
    short word1 = this.nicon;
    this.changedFlags[2] = true;
    this.nicon = word0;
    b(true);
    this.d.a("nicon", new Short(word1), new Short(word0));
  }
  /**
   * null becomes empty, and empty or dot-ended values are kept; anything else gets a dot, so APP
   * becomes APP. and the SQL reads APP.PRGNAME.
   */
  public static void setSchemaPrefix(String s) {
    if (s == null)
      schemaPrefix = "";
    else if ((s.equals("")) || (s.endsWith(".")))
      schemaPrefix = s;
    else
      schemaPrefix = new StringBuffer().append(s).append(".").toString();
  }
  /**
   * Joins configname, extension, directoryName, fileName and nicon with dots, for example
   * CFG.EXT.dir.file.3; a null name appears as the text null.
   */
  public final String toString()
  {
    String s = ".";
    ProgramRecord5 programrecord5 = this;
    StringBuffer stringbuffer = new StringBuffer();

    return stringbuffer.append(programrecord5.dataId.getConfigName()).append(s).append(programrecord5.dataId.getExtension()).append(s).append(programrecord5.directoryName).append(s).append(programrecord5.fileName).append(s).append(String.valueOf(programrecord5.nicon)).toString();
  }

  /**
   * Writes only the flagged columns and matches the row by the current key. It throws
   * NO_CHANGES_MADE when p() is false.
   */
  public final void update() {
    try {
      ProgramRecord5 _this = this;
      boolean flag = _this.L();
      if (!flag && _this.N())
      {
        _this.b("update()", null);
        return;
      }
      try {
        if (_this.getDataManager() == null)
          throw new DAException("NO_CONNECT_EXIST");
        if (!_this.p()) {
          throw new DAException("NO_CHANGES_MADE");
        }

        if (_this.dataId.e()) {
          _this.markAllChanged();
        }
        _this.c = _this.getDataManager().d().prepareStatement(sqlMetadata.a(schemaPrefix, _this.changedFlags));

        // Positions follow flag order. With flags {true,false,true}: directoryName 1, nicon 2,
        // configname 3, extension 4. With all three set, the key values take 4 and 5.
        int i = 1;
        if (_this.changedFlags[0])
        {
          if (_this.directoryName == null)
          {
            PreparedStatement preparedstatement = _this.c; i++; preparedstatement.setNull(1, 12);
          } else {
            if (_this.directoryName.length() > 255)
              throw new DAException("INVALID_LENGTH", "directoryname");
            PreparedStatement preparedstatement1 = _this.c; i++; preparedstatement1.setObject(1, _this.directoryName, 12);
          }
        }
        if (_this.changedFlags[1]) {
          if (_this.fileName == null)
            throw new DAException("COLUMN_NOT_NULLABLE", "filename");
          if (_this.fileName.length() > 255) {
            throw new DAException("INVALID_LENGTH", "filename");
          }
          PreparedStatement preparedstatement2 = _this.c; int l = i++; preparedstatement2.setObject(l, _this.fileName, 12);
        }
        if (_this.changedFlags[2])
        {
          PreparedStatement preparedstatement3 = _this.c; int i1 = i++;

          Integer integer = new Integer(_this.nicon);
          long l1 = integer.longValue();
          preparedstatement3.setLong(i1, l1);
        }
        if (_this.dataId.getConfigName() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "configname");
        }
        if (_this.dataId.getConfigName().length() > 20) {
          throw new DAException("INVALID_LENGTH", "configname");
        }
        PreparedStatement preparedstatement4 = _this.c;
        int j1 = i++;
        preparedstatement4.setObject(j1, _this.dataId.getConfigName(), 1);

        if (_this.dataId.getExtension() == null) {
          throw new DAException("COLUMN_NOT_NULLABLE", "extension");
        }

        if (_this.dataId.getExtension().length() > 10) {
          throw new DAException("INVALID_LENGTH", "extension");
        }

        PreparedStatement preparedstatement5 = _this.c; int k1 = i;
        preparedstatement5.setObject(k1, _this.dataId.getExtension(), 1);
        int l1;
        // The statement is left open on these throws; the finally block closes it because c is
        // still set.
        if ((l1 = _this.c.executeUpdate()) == 0)
          throw new DAException("METHOD_AFFCTD_NOROWS");
        if (l1 > 1)
          throw new DAException("METHOD_AFFCTD_MULTROWS");
      }
      catch (SQLException sqlexception1)
      {
        throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception1);
      } finally {
        try {
          if (_this.c != null)
            _this.c.close();
        }
        catch (SQLException sqlexception2) {
          throw new DAException("ERROR_IN_METHOD", "update() ", sqlexception2);
        }

        _this.c = null;
        boolean flag1 = false;
        super.a(flag1);
      }
      _this.b(false);
      _this.e.b("update()", null);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast erases to Throwable, so the original throwable is thrown as is and the
    // declared RuntimeException is never returned.
    throw (T) thrown;
  }
}
