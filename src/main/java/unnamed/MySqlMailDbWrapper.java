package unnamed;

public final class MySqlMailDbWrapper extends DatabaseAdapter2 implements Accessor
{
  private MailRecord2 mailRecord;
  
  /**
   * Used only by copy to build a copy from a cloned key.
   */
  private MySqlMailDbWrapper(PrimaryKeyValue7 k, com.ibm.ivj.eab.dab.m conn, String prx)
  {
    super();
    mailRecord = new MailRecord2(k, conn);
    
	// Default connection and schema prefix are static on MailRecord2, so constructing a MySqlMailDbWrapper
	// changes them for all MailRecord2 users. A null prefix falls back to
	// Util.current.getConnectionManager().
	MailRecord2.setDefaultConnection(conn);
    if (prx == null)
    {
      MailRecord2.setSchemaPrefix(Util.current.getConnectionManager());
    }
    else
    {
      MailRecord2.setSchemaPrefix(prx);
    }
  }

  public MySqlMailDbWrapper(com.ibm.ivj.eab.dab.m conn, String prx)
  {
    super();
    mailRecord = new MailRecord2(conn);
    
    MailRecord2.setDefaultConnection(conn);  
	   
    if (prx == null)
    {
       MailRecord2.setSchemaPrefix(Util.current.getConnectionManager());
    }
    else
    {
       MailRecord2.setSchemaPrefix(prx);
    }
  }

  public final String getCod()
  {
    return mailRecord.getCode();
  }

  public final void setCod(String p1)
  {
    mailRecord.setCode(p1);
  }

  public final String getFileName()
  {
    return mailRecord.getFileName();
  }

  public final void setFileName(String p1)
  {
    mailRecord.setFileName(p1);
  }

   public final String getPgDir()
  {
    return mailRecord.getPageDir();
  }

  public final void setPgDir(String p1)
  {
    mailRecord.setPageDir(p1);
  }

  public final String getPgName()
  {
    return mailRecord.getPageName();
  }

  public final void setPgName(String p1)
  {
    mailRecord.setPageName(p1);
  }

  public final String getPrimKey()
  {
    return mailRecord.getPrimKey();
  }

  public final void setPrimKey(String p1)
  {
    mailRecord.setPrimKey(p1);
  }

  public final String getType()
  {
    return mailRecord.getType();
  }

  public final void setType(String p1)
  {
    mailRecord.setType(p1);
  }

  /**
   * Returns a copy of this object with its own copies of the key and data.
   */
  public final Object copy()
  {
    // Key and data are cloned, so changing the copy's key or data does not touch this object. The
    // string fields are copied through the public setters.
    MySqlMailDbWrapper n = new MySqlMailDbWrapper(
                                   (PrimaryKeyValue7)mailRecord.getDataKey().clone(),
                                   mailRecord.getConnection(),
                                   MailRecord2.getSchemaPrefix());
    n.setCod(this.getCod());
    n.setType(this.getType());
    n.setPgDir(this.getPgDir());
    n.setPgName(this.getPgName());
    n.setFileName(this.getFileName());
    n.setInputStream((com.ibm.ivj.eab.dab.c)mailRecord.getData().clone());
    return n;
  }

  public final void retrieve() throws DataAccessException
  {
    try
    {
      mailRecord.retrieve();
    }
    catch (Exception ex)
    {
      String className = ex.getClass().getName();
      // Exceptions whose class name is "com.ibm.ivj.eab.dataaccess.DAException" are wrapped as they are.
      // Any other exception is reported by class name under "EXCEPTIONFND".
      throw (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) ? new DataAccessException((com.ibm.ivj.eab.dataaccess.DAException)ex) : new DataAccessException("EXCEPTIONFND", className);
    }
  }

  public final void delete() throws DataAccessException
  {
    try
    {
      mailRecord.delete();
    }
    catch (Exception ex)
    {
      String className = ex.getClass().getName();
      throw (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) ? new DataAccessException((com.ibm.ivj.eab.dataaccess.DAException)ex) : new DataAccessException("EXCEPTIONFND", className);
    }
  }

  public final ConnectionHolder getConnection()
  {
    return new ConnectionHolder(mailRecord.getConnection());
  }

  public final void setConnection(ConnectionHolder p1)
  {
    MailRecord2.setDefaultConnection(p1.getSession());
  }

  private void setInputStream(com.ibm.ivj.eab.dab.c p1)
  {
    mailRecord.setData(p1);
  }

  /**
   * Reads the file <code>p1</code> and inserts it with the primary key <code>p2</code>.
   */
  public final void addFromFile(String p1, String p2) throws DataAccessException
  {
    // The file is opened before the record is touched. A missing file throws FILENF with the path,
    // and the data and primary key stay unchanged.
    java.io.FileInputStream is = null;
    try
    {
      is = new java.io.FileInputStream(p1);
    }
    catch (java.io.FileNotFoundException e)
    {
      throw new DataAccessException("FILENF", p1);
    }
    setInputStream(new com.ibm.ivj.eab.dab.c(is, null));
    setPrimKey(p2);
    try
    {
      mailRecord.insert();
    }
    catch (Exception ex)
    {
      try { is.close(); } catch (Exception e) { MessageDialogs.logException(e, "CLOSEFIC", p1, "mysql.Maildbex", "240", "close()"); }
      String className = ex.getClass().getName();
      throw (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) ? new DataAccessException((com.ibm.ivj.eab.dataaccess.DAException)ex) : new DataAccessException("EXCEPTIONFND", className);
    }
    // Reached only after a successful insert. A close failure is logged, not thrown.
    try
    {
      is.close();
    }
    catch (Exception e)
    {
      MessageDialogs.logException(e, "CLOSEFIC", p1, "mysql.Maildbex", "240", "close()");
    }
  }

  public final void retrieveToFile(String p1) throws DataAccessException
  {
    // Replaces the data and then reloads the record through retrieve(), so reload failures surface
    // here as DataAccessException.
    setInputStream(new com.ibm.ivj.eab.dab.c(p1));
    retrieve();
  }

  public final void retrieveToFileWithTimeout(String p1, int p2) throws DataAccessException
  {
    setInputStream(new com.ibm.ivj.eab.dab.c(p1));
    try
    {
      // the global setting decides which retrieve variant is used
      if (!Util.current.isAtEnd())
      {
        mailRecord.retrieveForUpdate(p2);
      }
      else
      {
        mailRecord.retrieveByPage(p2);
      }
    }
    catch (Exception ex)
    {
      String className = ex.getClass().getName();
      throw (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) ? new DataAccessException((com.ibm.ivj.eab.dataaccess.DAException)ex) : new DataAccessException("EXCEPTIONFND", className);
    }
  }

  /**
   * Reads the file <code>p1</code> into the record; returns -1 if it cannot be opened, else 0.
   */
  public final int updateFromFile(String p1) throws DataAccessException
  {
    // An open failure is logged and returns -1 without touching the record. An update16 failure
    // throws instead of returning.
    java.io.FileInputStream is = null;
    try
    {
      is = new java.io.FileInputStream(p1);
    }
    catch (Exception e)
    {
      MessageDialogs.logException(e, "FILEOE", p1, "mysql.Maildbex", "262", "FileInputStream");
      return -1;
    }
    setInputStream(new com.ibm.ivj.eab.dab.c(is, null));
    try
    {
      mailRecord.update();
    }
    catch (Exception ex)
    {
      try { is.close(); } catch (Exception e) { MessageDialogs.logException(e, "CLOSEFIC", p1, "mysql.Maildbex", "275", "close()"); }
      String className = ex.getClass().getName();
      throw (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) ? new DataAccessException((com.ibm.ivj.eab.dataaccess.DAException)ex) : new DataAccessException("EXCEPTIONFND", className);
    }
    try
    {
      is.close();
    }
    catch (Exception e)
    {
      MessageDialogs.logException(e, "CLOSEFIC", p1, "mysql.Maildbex", "275", "close()");
    }
    return 0;
  }
}
