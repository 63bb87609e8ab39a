/*
 * Adapts an AmovRecord2 to the KeyNumberView and PersistentDataObject types and converts the
 * delegate's DAException failures into DataAccessException. The constructor creates the delegate
 * on the given connection. It also writes two class-wide settings on AmovRecord2, the default
 * connection and the schema prefix, so building one wrapper changes them for every AmovRecord2;
 * setConnection later writes that same static default.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Exposes an AmovRecord2 under KeyNumberView names. Each getter/setter pair maps to the delegate
 * field of the same name.
 */
public final class AccessCursorWrapper extends PersistentDataObject implements KeyNumberView
{
  /**
   * Assigned once in the constructor and never reassigned.
   */
  private AmovRecord2 delegate = null;

  public AccessCursorWrapper(com.ibm.ivj.eab.dab.m conn, String schemaPrefix)
  {
    delegate = new AmovRecord2(conn);
    AmovRecord2.setDefaultConnection(conn);
    // A null prefix falls back to the value returned by Util.current.getConnectionManager().
    if (schemaPrefix == null) {
      AmovRecord2.setSchemaPrefix(Util.current.getConnectionManager());
    }
    else {
      AmovRecord2.setSchemaPrefix(schemaPrefix);
    }
  }
  public String getCod() {
    return delegate.getCod();
  }
  public String getDirName() {
    return delegate.getDirname();
  }
  public String getDName() {
    return delegate.getDname();
  }
  public String getFileName() {
    return delegate.getFilename();
  }
  public String getMountExt() {
    return delegate.getMountext();
  }
  public String getPgDir() {
    return delegate.getPgdir();
  }
  public String getPgName() {
    return delegate.getPgname();
  }
  public String getPrimKey() {
    return delegate.getPrimkey();
  }
  public String getType() {
    return delegate.getType();
  }
  /**
   * Reports the delegate's p() result directly.
   */
  public boolean isModified() {
    return delegate.p();
  }
  public void setCod(String value) {
    delegate.setCod(value); }

  public void setDirName(String value) {
    delegate.setDirname(value); }

  public void setDName(String value) {
    delegate.setDname(value); }

  public void setFileName(String value) {
    delegate.setFilename(value); }

  public void setMountExt(String value) {
    delegate.setMountext(value); }

  public void setPgDir(String value) {
    delegate.setPgdir(value); }

  public void setPgName(String value) {
    delegate.setPgname(value); }

  public void setPrimKey(String value) {
    delegate.setPrimkey(value); }

  public void setType(String value) {
    delegate.setType(value); }

  /**
   * Only an exception whose runtime class name is exactly DAException is wrapped. A subclass of
   * it, or any other exception, becomes EXCEPTIONFND, and only the class name is passed on.
   */
  public void add()
  {
    try
    {
      delegate.add();
    }
    catch (Exception e)
    {
      if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException(
          (DAException)e);
      }
      throw new DataAccessException("EXCEPTIONFND", 
        e.getClass().getName());
    }
  }

  /**
   * Unlike add, retrieve and delete, this catches only DAException, so unchecked exceptions from
   * the delegate propagate unchanged.
   */
  public void update()
  {
    try
    {
      delegate.update();
    }
    catch (DAException e)
    {
      throw new DataAccessException(e);
    }
  }

  public void retrieve()
  {
    try
    {
      delegate.retrieve();
    }
    catch (Exception e)
    {
      if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException(
          (DAException)e);
      }
      throw new DataAccessException("EXCEPTIONFND", 
        e.getClass().getName());
    }
  }

  public void delete()
  {
    try
    {
      delegate.delete();
    }
    catch (Exception e)
    {
      if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException(
          (DAException)e);
      }
      throw new DataAccessException("EXCEPTIONFND", 
        e.getClass().getName());
    }
  }

  /**
   * Each call wraps the delegate's d() in a fresh ConnectionHolder.
   */
  public ConnectionHolder getConnection()
  {
    return new ConnectionHolder(
      delegate.d());
  }

  /**
   * Sets the static AmovRecord2 default from con's session through a class-level call, not through
   * the delegate instance.
   */
  public void setConnection(ConnectionHolder con)
  {
    AmovRecord2.setDefaultConnection(
      con.getSession());
  }

  /**
   * Util.current.isAtEnd() selects the path: true calls the delegate's update procedure with the
   * timeout, and false retrieves for update with it. Failures are converted the same way as in
   * add.
   */
  public void retrieveWithTimeout(int timeout)
  {
    try
    {
      if (Util.current.isAtEnd())
      {
        delegate.callUpdateProcedure(timeout);
      }
      else
      {
        delegate.retrieveForUpdate(timeout);
      }
    }
    catch (Exception e)
    {
      if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException(
          (DAException)e);
      }
      throw new DataAccessException("EXCEPTIONFND", 
        e.getClass().getName());
    }
  }
}
