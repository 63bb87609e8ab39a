/*
 * Adapts a FileRecord6 row to the RecordAccessor3 contract. Field getters and setters forward to
 * one wrapped record, while update, retrieve, delete and the file-based methods run the record's
 * data operations and rethrow each failure as a DataAccessException. The connection manager and
 * table prefix are held by FileRecord6 itself, so each constructor and setDescriptor changes them
 * for all instances at once. File methods first install a data source, built from a stream or a
 * file name, on the record and then run the operation that reads or writes it.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps a FileRecord6 and exposes its FILEDB columns.
 */
final public class FileDbBean extends unnamed.ProductFactory implements unnamed.RecordAccessor3 {

  /**
   * Holds all column values and the data source. Every accessor below works on it, and copy builds
   * a second record rather than sharing this one.
   */
  private unnamed.FileRecord6 delegate;
  
  /**
   * Used only by copy to build a copy on an existing data id and session.
   */
  private FileDbBean(unnamed.DataId3 dataID, com.ibm.ivj.eab.dab.m newSession, String tablePrefix) {
    delegate = new unnamed.FileRecord6(dataID, newSession);
    
    // Writes the class-wide connection manager and table prefix, so building a copy reapplies the
    // source bean's settings to every FileRecord6.
    unnamed.FileRecord6.setConnectionManager(newSession);
    if (tablePrefix == null) {
      unnamed.FileRecord6.setTablePrefix(unnamed.Util.current.getConnectionManager());
    }
    else {
      unnamed.FileRecord6.setTablePrefix(tablePrefix);
    }
  }

  /**
   * Each new bean overwrites the connection manager and table prefix that FileRecord6 holds for
   * all existing beans too. A null tablePrefix takes the value of
   * Util.current.getConnectionManager() instead.
   */
  public FileDbBean(com.ibm.ivj.eab.dab.m connectionManager, String tablePrefix) {
    super();
    
    delegate = new unnamed.FileRecord6(connectionManager);
    
    unnamed.FileRecord6.setConnectionManager(connectionManager);
    if (tablePrefix == null) {
      unnamed.FileRecord6.setTablePrefix(unnamed.Util.current.getConnectionManager());
    }
    else {
      unnamed.FileRecord6.setTablePrefix(tablePrefix);
    }
  }
  
  public final java.lang.String getCod() {
    return delegate.getCod();
  }
  
  public final java.lang.String getFileName() {
    return delegate.getFileName();
  }
  
  public final java.lang.String getPgdir() {
    return delegate.getPgdir();
  }
  
  public final java.lang.String getPgname() {
    return delegate.getPgname();
  }
  
  public final java.lang.String getPrimkey() {
    return delegate.getPrimkey();
  }
  
  public final java.lang.String getType() {
    return delegate.getType();
  }
  
  public final void setCod(java.lang.String value) {
    delegate.setCod(value);
  }
  
  public final void setFileName(java.lang.String value) {
    delegate.setFileName(value);
  }
  
  public final void setPgdir(java.lang.String value) {
    delegate.setPgdir(value);
  }
  
  public final void setPgname(java.lang.String value) {
    delegate.setPgname(value);
  }
  
  public final void setPrimkey(java.lang.String value) {
    delegate.setPrimkey(value);
  }
  
  public final void setType(java.lang.String value) {
    delegate.setType(value);
  }
  
  public final boolean isDirty() {
    return delegate.p();
  }
  
  /**
   * Builds a new record on a clone of the data id, the same d() session and the current class-wide
   * prefix. It then copies cod, type, pgdir, pgname and fileName, and installs a clone of the data
   * source.
   */
  public final java.lang.Object copy() {
    FileDbBean toReturn = new FileDbBean((unnamed.DataId3)delegate.getDataId().clone(), delegate.d(), unnamed.FileRecord6.getTablePrefix());
    
    toReturn.delegate.setCod(delegate.getCod());
    toReturn.delegate.setType(delegate.getType());
    toReturn.delegate.setPgdir(delegate.getPgdir());
    toReturn.delegate.setPgname(delegate.getPgname());
    toReturn.delegate.setFileName(delegate.getFileName());
    toReturn.delegate.setData((com.ibm.ivj.eab.dab.c)delegate.getData().clone());
    return toReturn;
  }
  
  /**
   * Runs update on the delegate and turns any failure into an unchecked DataAccessException.
   */
  public final void update() throws DataAccessException {
    try {
      delegate.update();
    } catch (java.lang.Exception e) {
      String name = e.getClass().getName();
      DataAccessException dae;
      
      // Matches the exact class name, so only a DAException itself is wrapped with its own
      // details. Any other exception type, including a subclass of DAException, becomes
      // EXCEPTIONFND with the class name as its argument.
      if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        DAException de = (DAException)e;
        
        dae = new DataAccessException(de);
      }
      else {
        dae = new DataAccessException("EXCEPTIONFND", name);
      }
      throw dae;
    }
  }
  
  /**
   * Uses the same failure mapping as update, applied to retrieve.
   */
  public final void retrieve() throws DataAccessException {
    try {
      delegate.retrieve();
    } catch (java.lang.Exception e) {
      String name = e.getClass().getName();
      DataAccessException dae;
      
      if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        DAException de = (DAException)e;
        
        dae = new DataAccessException(de);
      }
      else {
        dae = new DataAccessException("EXCEPTIONFND", name);
      }
      throw dae;
    }
  }
  
  public final void delete() throws DataAccessException {
    try {
      delegate.delete();
    } catch (java.lang.Exception e) {
      String name = e.getClass().getName();
      DataAccessException dae;
      
      if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        DAException de = (DAException)e;
        
        dae = new DataAccessException(de);
      }
      else {
        dae = new DataAccessException("EXCEPTIONFND", name);
      }
      throw dae;
    }
  }
  
  public final unnamed.ConnectionHolder getDescriptor() {
    return new unnamed.ConnectionHolder(delegate.d());
  }

  /**
   * Only the class-wide connection manager changes, taken from the holder's session. This bean's
   * record is left as it is, and a null searchKey throws NullPointerException.
   */
  public final void setDescriptor(unnamed.ConnectionHolder searchKey) {
    unnamed.FileRecord6.setConnectionManager(searchKey.getSession());
    return;
  }
  
  /**
   * A missing file throws FILENF before the record is touched. Otherwise the data source is set to
   * the open stream and primkey to tag before add runs, so add reads the stream. The stream is
   * closed on both outcomes, and a failed close is only logged.
   */
  public final void insertFromFile(String filename, String tag) throws DataAccessException {
    java.io.FileInputStream fis;
    
    try {
      fis = new java.io.FileInputStream(filename);
    } catch (java.io.FileNotFoundException e) {
      throw new DataAccessException("FILENF", filename);
    }
    delegate.setData(new com.ibm.ivj.eab.dab.c(fis, null));
    setPrimkey(tag);
    
    try {
      delegate.add();
    } catch (java.lang.Exception e) {
      // Closes before rethrowing so a failed add does not leave the stream open. A close error is
      // logged, and the add failure is still thrown.
      try {
        fis.close();
      } catch (java.io.IOException ce) {
        unnamed.MessageDialogs.logException(ce, "CLOSEFIC", filename, "postgresql.Filedbex", "243", "close");
      }
      String name = e.getClass().getName();
      DataAccessException dae;
      
      if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        DAException de = (DAException)e;
        
        dae = new DataAccessException(de);
      }
      else {
        dae = new DataAccessException("EXCEPTIONFND", name);
      }
      throw dae;
    }
    
    // On success, a close failure is logged and the method returns normally.
    try {
      fis.close();
    } catch (java.lang.Exception e) {
      unnamed.MessageDialogs.logException(e, "CLOSEFIC", filename, "postgresql.Filedbex", "243", "close");
      return;
    }
  }
  
  /**
   * Replaces the data with the named file, then runs retrieve, which reads the record into it.
   */
  public final void retrieveToFile(String filename) throws DataAccessException {
    delegate.setData(new com.ibm.ivj.eab.dab.c(filename));
    retrieve();
  }

  //Selects a record for update
  public final void retrieveToFileForUpdate(String filename, int ms) throws DataAccessException {
    // Points the data source at the file, then takes one of two paths chosen by
    // Util.current.isAtEnd(). When it is false, a TimeoutWorker runs on the record with ms;
    // otherwise retrieveForUpdate(ms) is called on the record directly.
    delegate.setData(new com.ibm.ivj.eab.dab.c(filename));
    
    try {
      if (!unnamed.Util.current.isAtEnd()) {
        unnamed.TimeoutWorker dbWorker = new unnamed.TimeoutWorker(delegate, ms);
        
        // A timed-out worker becomes a CONFLICT error naming the record's file name. Before the
        // throw, when the session's h() is false, a() is called on it with the current user name
        // and password. Any other worker state returns normally.
        if (dbWorker.state == dbWorker.timedOut) {
          if (!delegate.d().h()) {
            delegate.d().a(unnamed.Util.current.getUserName(), unnamed.Util.current.getPassword());
          }
          throw new DataAccessException("CONFLICT", delegate.getFileName());
        }
      }
      else {
        delegate.retrieveForUpdate (ms);
      }
    } catch (DataAccessException dae) {
      throw dae;
    } catch (java.lang.Exception e) {
      String name = e.getClass().getName();
      DataAccessException dae;
      
      if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        DAException de = (DAException)e;
        
        dae = new DataAccessException(de);
      }
      else {
        dae = new DataAccessException("EXCEPTIONFND", name);
      }
      throw dae;
    }
  }

  /**
   * Returns -1 when the file cannot be opened, which is logged, not thrown. It returns 0 after
   * update, and a failed close is only logged.
   */
  public final int updateFromFile(String filename) throws DataAccessException {
    java.io.FileInputStream fis;
    
    try {
      fis = new java.io.FileInputStream(filename);
    } catch (java.lang.Exception e) {
      unnamed.MessageDialogs.logException(e, "FILEOE", filename, "postgresql.Filedbex", "265", "FileInputStream");
      return -1;
    }
    
    delegate.setData(new com.ibm.ivj.eab.dab.c(fis, null));
    try {
      // update already converts every Exception into DataAccessException, so this one clause
      // catches them all. The stream is closed and the same exception is rethrown.
      update();
    } catch (DataAccessException e) {
      try {
        fis.close();
      } catch (java.io.IOException ce) {
        unnamed.MessageDialogs.logException(ce, "CLOSEFIC", filename, "postgresql.Filedbex", "278", "close");
      }
      throw e;
    }

    try {
      fis.close();
    } catch (java.lang.Exception e) {
      unnamed.MessageDialogs.logException(e, "CLOSEFIC", filename, "postgresql.Filedbex", "278", "close");
    }
    return 0;
  }
}
