/*
 * Adapts a DbRecord2 row to FileRecordInterface, with each getter and setter forwarding to one
 * wrapped record. Four methods map to its data operations: initialize to add, clear to update,
 * flush to retrieve and finish to delete. Each rethrows failures as the unchecked
 * DataAccessException. Several accessors reach a record field with a different name, and
 * getBaseDir rewrites the stored key for the running platform. DbRecord2 itself holds the
 * connection manager and table prefix, so the constructors and setData change them for every
 * instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

final public class RecordBean extends unnamed.DataObjectFactory implements FileRecordInterface {

  /**
   * This is the only state; every accessor works on it. The DbRecord2 constructor stores a
   * caller's record here as is.
   */
  private unnamed.DbRecord2 record;
  
  /**
   * Sets only the class-wide table prefix, from Util.current.getConnectionManager(), and leaves
   * the connection manager as it was. Size gets the default from MessageDialogs.getDefaultKey(),
   * and row gets the value of Util.decodeCheckChar().
   */
  public RecordBean() {
    super();
  
    record = new unnamed.DbRecord2();
    
    unnamed.DbRecord2.setTablePrefix(unnamed.Util.current.getConnectionManager());
    record.setSize(unnamed.MessageDialogs.getDefaultKey());
    record.setRow(unnamed.Util.decodeCheckChar());
  }

  /**
   * Stores the given record as is, with no class-wide setup and no default size or row.
   */
  public RecordBean(unnamed.DbRecord2 record) {
    super();
  
    this.record = record;
  }

  /**
   * Overwrites the connection manager and prefix for all DbRecord2 instances; a null tablePrefix
   * falls back to Util.current.getConnectionManager(). Size and row get the same defaults as in
   * the no-argument constructor.
   */
  public RecordBean(com.ibm.ivj.eab.dab.m connectionManager, String tablePrefix) {
    super();
    
    record = new unnamed.DbRecord2(connectionManager);
    
    unnamed.DbRecord2.setConnectionManager(connectionManager);
    if (tablePrefix == null) {
      unnamed.DbRecord2.setTablePrefix(unnamed.Util.current.getConnectionManager());
    }
    else {
      unnamed.DbRecord2.setTablePrefix(tablePrefix);
    }
    record.setSize(unnamed.MessageDialogs.getDefaultKey());
    record.setRow(unnamed.Util.decodeCheckChar());
  }
  
  /**
   * Stored keys are rewritten between platforms on read only, so getBaseDir can differ from the value
   * given to setKey. A null key, or one matching neither prefix, comes back unchanged.
   */
  public final String getBaseDir() {
    String target = record.getKey();
    
    if (target != null) {
      if (unnamed.PlatformChecks.isLinux()) {
        // On Linux, a key under localFilesPath has that prefix swapped for localFilesDir, and then
        // replaceIllegalChars runs with a backslash and '/'.
        if (target.startsWith(unnamed.MessageDialogs.localFilesPath)) {
          target = new StringBuffer().append(unnamed.MessageDialogs.localFilesDir).append(target.substring(unnamed.MessageDialogs.localFilesPath.length())).toString();
          target = unnamed.DesktopBootstrap.replaceIllegalChars(target, "\\", "/".charAt(0));
        }
      }
      else {
        // Elsewhere, only keys starting with '/' are rewritten, from the first "localfiles" on.
        // For example, "/home/u/localfiles/a/b" keeps "/a/b" and becomes localFilesPath followed
        // by "/a/b", after which replaceIllegalChars runs with '/' and a backslash.
        if (target.startsWith("/")) {
          int subIndex = target.indexOf("localfiles");
          
          if (subIndex >= 0) {
            target = new StringBuffer().append(unnamed.MessageDialogs.localFilesPath).append(target.substring(subIndex+"localfiles".length())).toString();
            target = unnamed.DesktopBootstrap.replaceIllegalChars(target, "/", "\\".charAt(0));
          }
        }
      }
    }
    return target;
  }
  
  public final String getType() {
    return record.getType();
  }
  
  public final String getOwner() {
    return record.getOwner();
  }
  
  public final String getCreated() {
    return record.getCreated();
  }
  
  public final String getModified() {
    return record.getModified();
  }
  
  public final String getLocation() {
    return record.getLocation();
  }
  
  public final String getSize() {
    return record.getSize();
  }
  
  public final String getChecksum() {
    return record.getChecksum();
  }
  
  public final String getHost() {
    return record.getHost();
  }
  
  public final String getPort() {
    return record.getPort();
  }
  
  public final String getUser() {
    return record.getUser();
  }
  
  public final String getPassword() {
    return record.getPassword();
  }
  
  public final String getPath() {
    return record.getPath();
  }
  
  /**
   * Reads the record's extension field. Likewise getMailStorSer, getMailTransClas and
   * getMailTransSer read mime, label and comment, which setMime, setLabel and setComment write.
   */
  public final String getMailStorProt() {
    return record.getExtension();
  }
  
  public final String getMailStorSer() {
    return record.getMime();
  }
  
  public final String getMailTransClas() {
    return record.getLabel();
  }
  
  public final String getTag() {
    return record.getTag();
  }
  
  public final String getMailTransSer() {
    return record.getComment();
  }
  
  public final String getSource() {
    return record.getSource();
  }
  
  public final String getTarget() {
    return record.getTarget();
  }
  
  public final String getNote() {
    return record.getNote();
  }
  
  public final String getVersion() {
    return record.getVersion();
  }
  
  public final String getStatus() {
    return record.getStatus();
  }
  
  public final String getCategory() {
    return record.getCategory();
  }
  
  public final String getGroup() {
    return record.getGroup();
  }
  
  public final String getRegion() {
    return record.getRegion();
  }
  
  /**
   * Reads the section field, which setSection writes. setRfu writes region instead, and getRegion
   * reads that field.
   */
  public final String getRfu() {
    return record.getSection();
  }
  
  public final String getRow() {
    return record.getRow();
  }
  
  public final String getZone() {
    return record.getZone();
  }
  
  public final String getColumn() {
    return record.getColumn();
  }
  
  public final String getIndex() {
    return record.getIndex();
  }
  
  public final String getCode() {
    return record.getCode();
  }
  
  public final int getCount() {
    return record.getCount();
  }
  
  public final void setKey(String value) {
    record.setKey(value);
  }
  
  public final void setType(String value) {
    record.setType(value);
  }
  
  public final void setOwner(String value) {
    record.setOwner(value);
  }
  
  public final void setCreated(String value) {
    record.setCreated(value);
  }
  
  public final void setModified(String value) {
    record.setModified(value);
  }
  
  public final void setLocation(String value) {
    record.setLocation(value);
  }
  
  public final void setSize(String value) {
    record.setSize(value);
  }
  
  public final void setChecksum(String value) {
    record.setChecksum(value);
  }
  
  public final void setHost(String value) {
    record.setHost(value);
  }
  
  public final void setPort(String value) {
    record.setPort(value);
  }
  
  public final void setUser(String value) {
    record.setUser(value);
  }
  
  public final void setPassword(String value) {
    record.setPassword(value);
  }
  
  public final void setPath(String value) {
    record.setPath(value);
  }
  
  public final void setExtension(String value) {
    record.setExtension(value);
  }
  
  public final void setMime(String value) {
    record.setMime(value);
  }
  
  public final void setLabel(String value) {
    record.setLabel(value);
  }
  
  public final void setTag(String value) {
    record.setTag(value);
  }
  
  public final void setComment(String value) {
    record.setComment(value);
  }
  
  public final void setSource(String value) {
    record.setSource(value);
  }
  
  public final void setTarget(String value) {
    record.setTarget(value);
  }
  
  public final void setNote(String value) {
    record.setNote(value);
  }
  
  public final void setVersion(String value) {
    record.setVersion(value);
  }
  
  public final void setStatus(String value) {
    record.setStatus(value);
  }
  
  public final void setCategory(String value) {
    record.setCategory(value);
  }
  
  public final void setGroup(String value) {
    record.setGroup(value);
  }
  
  public final void setRfu(String value) {
    record.setRegion(value);
  }
  
  public final void setSection(String value) {
    record.setSection(value);
  }
  
  public final void setRow(String value) {
    record.setRow(value);
  }
  
  public final void setZone(String value) {
    record.setZone(value);
  }
  
  public final void setColumn(String value) {
    record.setColumn(value);
  }
  
  public final void setIndex(String value) {
    record.setIndex(value);
  }

  public final void setCount(int value) {
    record.setCount(value);
  }
  
  public final void setCode(String value) {
    record.setCode(value);
  }
  
  public final boolean isReady() {
    return record.p();
  }
  
  /**
   * Runs add on the record. The method declares no exception, so callers see only the unchecked
   * DataAccessException.
   */
  public final void initialize() {
    try {
      record.add();
    } catch (java.lang.Exception e) {
      String name = e.getClass().getName();
      DataAccessException dae;
      
      // Matches the exact class name, so only a DAException itself keeps its details. Any other
      // type, subclasses included, becomes EXCEPTIONFND carrying the class name.
      if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        dae = new DataAccessException((DAException)e);
      }
      else {
        dae = new DataAccessException("EXCEPTIONFND", name);
      }
      throw dae;
    }
  }

  /**
   * Writes the record through update, with the same failure mapping as initialize.
   */
  public final void clear() {
    try {
      record.update();
    } catch (java.lang.Exception e) {
      String name = e.getClass().getName();
      DataAccessException dae;
      
      if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        dae = new DataAccessException((DAException)e);
      }
      else {
        dae = new DataAccessException("EXCEPTIONFND", name);
      }
      throw dae;
    }
  }

  /**
   * Reads the record through retrieve, with the same failure mapping.
   */
  public final void flush() {
    try {
      record.retrieve();
    } catch (java.lang.Exception e) {
      String name = e.getClass().getName();
      DataAccessException dae;
      
      if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        dae = new DataAccessException((DAException)e);
      }
      else {
        dae = new DataAccessException("EXCEPTIONFND", name);
      }
      throw dae;
    }
  }

  /**
   * Removes the record through delete, with the same failure mapping.
   */
  public final void finish() {
    try {
      record.delete();
    } catch (java.lang.Exception e) {
      String name = e.getClass().getName();
      DataAccessException dae;
      
      if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        dae = new DataAccessException((DAException)e);
      }
      else {
        dae = new DataAccessException("EXCEPTIONFND", name);
      }
      throw dae;
    }
  }

  /**
   * Wraps the record's data in a new ConnectionHolder on every call, so two calls give two
   * separate holders.
   */
  public final unnamed.ConnectionHolder getData() {
    return new unnamed.ConnectionHolder(record.getData());
  }

  /**
   * Only the class-wide connection manager changes, taken from the holder's session. This bean's
   * record and its data are not touched, and a null searchKey throws NullPointerException.
   */
  public final void setData(unnamed.ConnectionHolder searchKey) {
    unnamed.DbRecord2.setConnectionManager(searchKey.getSession());
    return;
  }
}
