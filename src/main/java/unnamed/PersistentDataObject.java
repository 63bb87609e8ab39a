/*
 * Supplies a static factory that picks a database-specific subclass for a ConnectionHolder. It
 * also declares the string accessors and the persistence operations (retrieve, add, update,
 * delete, retrieveWithTimeout) that every subclass implements. fromDescriptor passes the chosen
 * subclass the holder's session and prefix, so those two values configure the new object.
 */
package unnamed;

public abstract class PersistentDataObject
implements KeyNumberView
{
  public static PersistentDataObject fromDescriptor(ConnectionHolder paramConnectionHolder)
  {
    // The vendor tests run in a fixed order and the first one that matches decides the class; DB2
    // and DERBY both map to AccessCursorWrapper.
    DatabaseVendor localDatabaseVendor = paramConnectionHolder.getIsolation();
    String str = paramConnectionHolder.getPrefix();
    if (localDatabaseVendor.matches(DatabaseVendor.HSQL))
      return new HsqlAmovWrapper(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.POSTGRESQL))
      return new ConfigBean(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.INSTANTDB))
      return new RecordBean6(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.MYSQL))
      return new MySqlAmovWrapper(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.SQL_SERVER))
      return new SqlServerDataObject(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.ORACLE))
      return new SettingsBean2(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.DB2))
      return new AccessCursorWrapper(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.DERBY))
      return new AccessCursorWrapper(paramConnectionHolder.getSession(), str);
    // No listed vendor matched, so a message is shown and null is returned; callers must check the
    // result before using it.
    MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
    return null;
  }

  /**
   * getConnection and setConnection use the same ConnectionHolder type that fromDescriptor reads,
   * although the factory passes only the holder's session and prefix to constructors.
   */
  public abstract ConnectionHolder getConnection();

  public abstract void setConnection(ConnectionHolder paramConnectionHolder);

  public abstract void retrieve();

  public abstract void delete();

  public abstract String getCod();

  public abstract String getDirName();

  public abstract String getDName();

  public abstract String getFileName();

  public abstract String getMountExt();

  public abstract String getPgDir();

  public abstract String getPgName();

  public abstract String getPrimKey();

  public abstract String getType();

  public abstract boolean isModified();

  public abstract void add();

  public abstract void retrieveWithTimeout(int paramInt);

  public abstract void update();

  public abstract void setCod(String paramString);

  public abstract void setDirName(String paramString);

  public abstract void setDName(String paramString);

  public abstract void setFileName(String paramString);

  public abstract void setMountExt(String paramString);

  public abstract void setPgDir(String paramString);

  public abstract void setPgName(String paramString);

  public abstract void setPrimKey(String paramString);

  public abstract void setType(String paramString);
}
