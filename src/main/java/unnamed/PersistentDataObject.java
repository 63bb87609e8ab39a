package unnamed;

public abstract class PersistentDataObject
implements KeyNumberView
{
  /**
   * Picks the implementation from the holder's vendor and passes it the session and prefix. Checks
   * run in order, so the first vendor that matches wins. DB2 and DERBY share AccessCursorWrapper.
   */
  public static PersistentDataObject fromDescriptor(ConnectionHolder paramConnectionHolder)
  {
    DatabaseVendor localDatabaseVendor = paramConnectionHolder.getIsolation();
    String str = paramConnectionHolder.getPrefix();
    if (localDatabaseVendor.matches(DatabaseVendor.HSQL))
      return new DappliFacade(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.POSTGRESQL))
      return new ConfigBean(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.INSTANTDB))
      return new RecordBean6(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.MYSQL))
      return new ItemRecord4(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.SQL_SERVER))
      return new SqlServerDataObject(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.ORACLE))
      return new SettingsBean2(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.DB2))
      return new AccessCursorWrapper(paramConnectionHolder.getSession(), str);
    if (localDatabaseVendor.matches(DatabaseVendor.DERBY))
      return new AccessCursorWrapper(paramConnectionHolder.getSession(), str);
    // An unrecognised vendor shows an error message and returns null, so callers must check the
    // result. A null holder throws NullPointerException before any check.
    MessageDialogs.showMessage(null, "PRODUCT", "INVDBASE", "", "ERROR");
    return null;
  }

  public abstract ConnectionHolder getDetail();

  public abstract void setDetail(ConnectionHolder paramConnectionHolder);

  public abstract void save();

  public abstract void refresh();

  public abstract String getDepCod();

  public abstract String getUserCod();

  public abstract String getSerialCod();

  public abstract String getDescription();

  public abstract String getStatus();

  public abstract String getLabel();

  public abstract String getCode();

  public abstract String getTitle();

  public abstract String getNote();

  public abstract boolean isModified();

  public abstract void delete();

  public abstract void setTimeout(int paramInt);

  public abstract void reset();

  public abstract void setDepCod(String paramString);

  public abstract void setUserCod(String paramString);

  public abstract void setSerialCod(String paramString);

  public abstract void setDescription(String paramString);

  public abstract void setStatus(String paramString);

  public abstract void setLabel(String paramString);

  public abstract void setCode(String paramString);

  public abstract void setTitle(String paramString);

  public abstract void setNote(String paramString);
}
