/*
 * Adapts a ProgramConfig bean to ProgramRecord3: each getter and setter forwards to it, and add,
 * update, delete and retrieve call its insert, update, delete and retrieve. Failures come back as
 * DataAccessException. When the cause is a DAException it is wrapped; otherwise only its class
 * name is kept. Two of the constructors build their own ProgramConfig, set its icon to 100 and set
 * the static schema prefix, so creating such a wrapper changes the prefix for every ProgramConfig.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Record that forwards its properties and persistence operations to a ProgramConfig bean.
 */
final public class OracleProgramNameWrapper extends AbstractDatabaseBean implements ProgramRecord3 {
  private ProgramConfig config;
  public OracleProgramNameWrapper() {
    super();
    config = new ProgramConfig();
    config.setNicon((short) 100);
    ProgramConfig.setSchemaPrefix(Util.current.getConnectionManager());
  }
  /**
   * Wraps the given bean as-is and leaves its icon, the prefix and the default manager untouched.
   */
  public OracleProgramNameWrapper(ProgramConfig config){
    super();
    this.config = config;
  }
  /**
   * Also makes this connection the default manager for all ProgramConfig beans. A null prefix
   * falls back to Util.current.getConnectionManager().
   */
  public OracleProgramNameWrapper(com.ibm.ivj.eab.dab.m connection, String prefix) {
    super();
    config = new ProgramConfig(connection);
    ProgramConfig.setDefaultManager(connection);
    config.setNicon((short) 100);
    if (prefix == null){
      ProgramConfig.setSchemaPrefix(Util.current.getConnectionManager());
    }else{
      ProgramConfig.setSchemaPrefix(prefix);
    }
  }
  public final String getConfigName(){
    return config.getConfigName();
  }
  public final String getDirectoryName(){
    return config.getDirectoryName();
  }
  public final String getExtension(){
    return config.getExtension();
  }
  public final String getFileName(){
    return config.getFileName();
  }
  public final short getIconIndex(){
    return config.getNicon();
  }
  /**
   * Name and extension go through setDataId-prefixed setters on the bean, while directory and file
   * name use plain setters.
   */
  public final void setConfigName(String configName){
    config.setDataIdName(configName);
  }
  public final void setDirectoryName(String directoryName){
    config.setDirectoryName(directoryName);
  }
  public final void setExtension(String extension){
    config.setDataIdExtension(extension);
  }
  public final void setFileName(String fileName){
    config.setFileName(fileName);
  }
  public final void setIconIndex(short i){
    config.setNicon(i);
  }
  /**
   * Reports pending changes through config.p().
   */
  public final boolean isDirty(){
    return config.p();
  }
  public final void add() {
    try {
    try {
      config.insert();
    } catch(Exception e){
      final String e0 = e.getClass().getName();
      // The match is on the exact class name, so a subclass of DAException takes the other branch
      // and becomes EXCEPTIONFND.
      if (e0.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        final DAException ex = (DAException)e;
        throw new DataAccessException(ex);
      } else {
        throw new DataAccessException("EXCEPTIONFND", e0);
      }
    }
    } catch (Throwable thrown) {
      // sneakyThrow lets the DataAccessException leave a method that declares no checked
      // exceptions.
      throw sneakyThrow(thrown);
    }
  }
  public final void update() {
    try {
    try {
      config.update();
    } catch(Exception e){
      final String e0 = e.getClass().getName();
      if (e0.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        final DAException ex = (DAException)e;
        throw new DataAccessException(ex);
      } else {
        throw new DataAccessException("EXCEPTIONFND", e0);
      }
    }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  public final void delete() {
    try {
    try {
      config.delete();
    } catch(Exception e){
      final String e0 = e.getClass().getName();
      if (e0.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        final DAException ex = (DAException)e;
        throw new DataAccessException(ex);
      } else {
        throw new DataAccessException("EXCEPTIONFND", e0);
      }
    }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  public final void retrieve() {
    try {
    try {
      config.retrieve();
    } catch(Exception e){
      final String e0 = e.getClass().getName();
      if (e0.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        final DAException ex = (DAException)e;
        throw new DataAccessException(ex);
      } else {
        throw new DataAccessException("EXCEPTIONFND", e0);
      }
    }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  public final  ConnectionHolder getConnection(){
    // Each call wraps the bean's current connection in a new ConnectionHolder.
    return new ConnectionHolder(config.getConnection());
  }
  public final void setConnection(ConnectionHolder data){
    // This sets the default manager for every ProgramConfig, not only for this wrapper's bean.
    ProgramConfig.setDefaultManager(data.getSession());
  }
  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
