package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Exposes an AmovRecord2 under KeyNumberView names. Each getter/setter pair maps to one delegate
 * field, e.g. DepCod to Cod and Title to Primkey.
 */
public final class AccessCursorWrapper extends PersistentDataObject implements KeyNumberView
{
  private AmovRecord2 delegate = null;

  public AccessCursorWrapper(com.ibm.ivj.eab.dab.m conn, String schemaPrefix)
  {
    // The default connection and schema prefix are set through static AmovRecord2 methods, so they
    // apply class-wide, not just to this delegate.
    delegate = new AmovRecord2(conn);
    AmovRecord2.setDefaultConnection(conn);
    // A null prefix falls back to Util.current.getConnectionManager().
    if (schemaPrefix == null) {
      AmovRecord2.setSchemaPrefix(Util.current.getConnectionManager());
    }
    else {
      AmovRecord2.setSchemaPrefix(schemaPrefix);
    }
  }
  public String getDepCod() {
    return delegate.getCod();
  }
  public String getUserCod() {
    return delegate.getDirname();
  }
  public String getSerialCod() {
    return delegate.getDname();
  }
  public String getDescription() {
    return delegate.getFilename();
  }
  public String getStatus() {
    return delegate.getMountext();
  }
  public String getLabel() {
    return delegate.getPgdir();
  }
  public String getCode() {
    return delegate.getPgname();
  }
  public String getTitle() {
    return delegate.getPrimkey();
  }
  public String getNote() {
    return delegate.getType();
  }
  public boolean isModified() {
    return delegate.p();
  }
  public void setDepCod(String value) {
    delegate.setCod(value); }

  public void setUserCod(String value) {
    delegate.setDirname(value); }

  public void setSerialCod(String value) {
    delegate.setDname(value); }

  public void setDescription(String value) {
    delegate.setFilename(value); }

  public void setStatus(String value) {
    delegate.setMountext(value); }

  public void setLabel(String value) {
    delegate.setPgdir(value); }

  public void setCode(String value) {
    delegate.setPgname(value); }

  public void setTitle(String value) {
    delegate.setPrimkey(value); }

  public void setNote(String value) {
    delegate.setType(value); }

  public void delete()
  {
    try
    {
      delegate.add();
    }
    catch (Exception e)
    {
      // An exception whose runtime class name equals this string is cast and rewrapped. Every
      // other one becomes EXCEPTIONFND, carrying only its class name.
      if (e.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException(
          (DAException)e);
      }
      throw new DataAccessException("EXCEPTIONFND", 
        e.getClass().getName());
    }
  }

  public void reset()
  {
    try
    {
      delegate.update();
    }
    catch (DAException e)
    {
      // Only DAException is wrapped; unchecked exceptions pass through as they are.
      throw new DataAccessException(e);
    }
  }

  public void save()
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

  public void refresh()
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

  public ConnectionHolder getDetail()
  {
    return new ConnectionHolder(
      delegate.d());
  }

  public void setDetail(ConnectionHolder con)
  {
    // This is a static setter, so it changes the default for every AmovRecord2 user.
    AmovRecord2.setDefaultConnection(
      con.getSession());
  }

  public void setTimeout(int timeout)
  {
    try
    {
      // The boolean from Util.current.getName() chooses between the procedure call and
      // retrieveForUpdate; both get the same timeout.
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
