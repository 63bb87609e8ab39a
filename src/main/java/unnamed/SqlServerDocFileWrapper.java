/*
 * Presents a DocFile2 record as a data bean. Getters and setters forward to the one DocFile2 held
 * in handle. add, update, refresh, delete and retrieveWithTimeout run the matching handle
 * operation and convert any exception into DataAccessException. The schema prefix and manager are
 * set through static DocFile2 calls in the constructors and in setConnection, not on handle.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.File;

/**
 * Data bean wrapping a DocFile2 data access object.
 */

public final class SqlServerDocFileWrapper extends DatabaseConnector implements TaskPersView
{

  // Attributes
  private DocFile2 handle;

  // Constructors

  public SqlServerDocFileWrapper()
  {
    super();
    this.handle = new DocFile2();
    // With no schema argument, the prefix comes from Util.current.getConnectionManager().
    DocFile2.setSchemaPrefix(Util.current.getConnectionManager());
  }

  public SqlServerDocFileWrapper(com.ibm.ivj.eab.dab.m connection, String schema)
  {
    // The connection goes both into this handle and, through the static setManager, to DocFile2
    // itself.
    this.handle = new DocFile2(connection);
    DocFile2.setManager(connection);
    // A null schema falls back to the same prefix source as the no-argument constructor.
    if(schema == null)
      DocFile2.setSchemaPrefix(Util.current.getConnectionManager());
    else
      DocFile2.setSchemaPrefix(schema);
  }


  // databean methods

  public final String getCod()
  { return handle.getCod(); }

  public final String getFileName()
  { return handle.getFilename(); }

  public final String getPgDir()
  { return handle.getPgdir(); }

  /**
   * getType returns the pgname value, getState returns primkey, and getComment returns DocFile2's
   * type.
   */
  public final String getType()
  { return handle.getPgname(); }

  public final String getState()
  { return handle.getPrimkey(); }

  public final String getComment()
  { return handle.getType(); }

  public final void setCod(String value)
  { this.handle.setCod(value); }

  public final void setDirName(String value)
  { this.handle.setDirname(value); }

  public final void setFileName(String value)
  { this.handle.setFilename(value); }

  /**
   * setType writes pgdir, while setLabel writes DocFile2's type.
   */
  public final void setType(String value)
  { this.handle.setPgdir(value); }

  public final void setPgName(String value)
  { this.handle.setPgname(value); }

  public final void setPrimKey(String value)
  { this.handle.setPrimkey(value); }

  public final void setLabel(String value)
  { this.handle.setType(value); }

  public final boolean isModified()
  { return this.handle.p(); }

  // Returns the directory name as a canonical path, or the plain path if it cannot be resolved
  public final String getDirName()
  {
    String path = this.handle.getDirname();
    if(path != null)
    {
      // A relative or dotted path is resolved against the working directory. For example,
      // "docs/../files" becomes an absolute path ending in "files".
      File file = new File(path);
      String canonicalPath;
      try
      { canonicalPath = file.getCanonicalPath(); }
      catch(Exception e)
      { canonicalPath = file.getPath(); }
      return canonicalPath;
    }
    return null;
  }


  // Record access methods

  public final void add()
    throws DataAccessException
  {
    try
    { this.handle.add(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      // The class name is compared exactly, so only a DAException itself is wrapped with its
      // details. Any other exception, including a subclass, becomes EXCEPTIONFND with the class
      // name as detail.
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
    { this.handle.update(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }

  public final void refresh()
    throws DataAccessException
  {
    // refresh reads the record again through handle.retrieve and converts exceptions the same way
    // as add.
    try
    { this.handle.retrieve(); }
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
    { this.handle.delete(); }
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
   * Each call builds a new ConnectionHolder around handle.d().
   */
  public final ConnectionHolder getConnection()
  {return new ConnectionHolder(this.handle.d()); }

  /**
   * Only the session of value is used, and it is passed to the static DocFile2.setManager.
   */
  public final void setConnection(ConnectionHolder value)
  { DocFile2.setManager(value.getSession()); }

  // The first argument is not used
  public final void addWithPrimKey(String name, String key)
    throws DataAccessException
  {
    // The key is stored through setPrimKey before the insert, so it is part of the inserted row.
    setPrimKey(key);
    add();
  }

  public final void retrieve()
    throws DataAccessException
  {
    // retrieve does exactly what refresh does.
    refresh();
  }

  public final void retrieveWithTimeout(int count)
    throws DataAccessException
  {
    // count is passed through unchanged; failures are wrapped as in add.
    try
    {
      if(!Util.current.isAtEnd())
        this.handle.updateWithTimeout(count);
      else
        this.handle.updateWithTimeout(count);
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
