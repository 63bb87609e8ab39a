/*
 * Adapts an AmovRecord4 to the KeyNumberView bean interface: each property getter and setter
 * delegates to the matching dao accessor, and add, update, retrieve, delete and
 * retrieveWithTimeout rethrow any failure as the unchecked DataAccessException. The only
 * constructor also sets the static default connection and schema prefix of AmovRecord4, which
 * every AmovRecord4 then shares, as does setConnection.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Data bean wrapping an AmovRecord4 data access object.
 */

public final class MySqlAmovWrapper extends PersistentDataObject implements KeyNumberView
{


  // Attributes
  private AmovRecord4 dao;

  // Constructors
  public MySqlAmovWrapper(com.ibm.ivj.eab.dab.m connection, String schema)
  {
    // The dao keeps this connection and it also becomes the class-wide default; a null schema
    // falls back to the current connection manager.
    this.dao = new AmovRecord4(connection);
    AmovRecord4.setDefaultConnection(connection);
    if(schema == null)
      AmovRecord4.setSchemaPrefix(Util.current.getConnectionManager());
    else
      AmovRecord4.setSchemaPrefix(schema);
  }




  // databean methods

  public final String getCod()
  { return this.dao.getCod(); }

  /**
   * Bean property names use camel case while the dao accessors are lower case after get or set, so
   * getDirName reads getDirname.
   */
  public final String getDirName()
  { return this.dao.getDirname(); }

  public final String getDName()
  { return this.dao.getDname(); }

  public final String getFileName()
  { return this.dao.getFilename(); }

  public final String getMountExt()
  { return this.dao.getMountext(); }

  public final String getPgDir()
  { return this.dao.getPgdir(); }

  public final String getPgName()
  { return this.dao.getPgname(); }

  /**
   * getPrimKey maps to the dao's getPrimaryKey, unlike the other one-to-one names.
   */
  public final String getPrimKey()
  { return this.dao.getPrimaryKey(); }

  public final String getType()
  { return this.dao.getType(); }

  public final boolean isModified()
  { return this.dao.p(); }

  public final void setCod(String value)
  { this.dao.setCod(value); }

  public final void setDirName(String value)
  { this.dao.setDirname(value); }

  public final void setDName(String value)
  { this.dao.setDname(value); }

  public final void setFileName(String value)
  { this.dao.setFilename(value); }

  public final void setMountExt(String value)
  { this.dao.setMountext(value); }

  public final void setPgDir(String value)
  { this.dao.setPgdir(value); }

  public final void setPgName(String value)
  { this.dao.setPgname(value); }

  public final void setPrimKey(String value)
  { this.dao.setPrimaryKey(value); }

  public final void setType(String value)
  { this.dao.setType(value); }


  public final void add()
    throws DataAccessException
  {
    // A class name check, not instanceof, decides the branch: only an exception of exactly
    // DAException is copied; anything else, DAException subclasses included, becomes an
    // EXCEPTIONFND message with the class name. The other persistence methods repeat this.
    try
    { this.dao.add(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }

  public final void update()
    throws DataAccessException
  {
    try
    { this.dao.update(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }

  public final void retrieve()
    throws DataAccessException
  {
    try
    { this.dao.retrieve(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }

  public final void delete()
    throws DataAccessException
  {
    try
    { this.dao.delete(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }

  /**
   * A new ConnectionHolder over the dao's connection is built on every call.
   */
  public final ConnectionHolder getConnection()
  {return new ConnectionHolder(this.dao.d()); }

  /**
   * Static call: the new default applies to every AmovRecord4, not just this bean's dao.
   */
  public final void setConnection(ConnectionHolder value)
  { AmovRecord4.setDefaultConnection(value.getSession()); }

  public final void retrieveWithTimeout(int count)
    throws DataAccessException
  {
    try
    {
      // When Util.current.isAtEnd() is false the dao's updateWithTimeout(count) runs, otherwise
      // retrieveViaProcedure(count); count is passed through unchanged and either failure is
      // translated as in add.
      if(!Util.current.isAtEnd())
        this.dao.updateWithTimeout(count);
      else
        this.dao.retrieveViaProcedure(count);
    }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }



}
