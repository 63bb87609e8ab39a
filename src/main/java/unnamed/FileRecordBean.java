/*
 * Wraps one FileData record as a bean, adding a path translation in getBaseDir. The no-argument
 * and connection constructors set FileData's static schema prefix, and the connection one also
 * sets its static shared manager. Both then set edition from MessageDialogs.getDefaultKey() and
 * release from Util.decodeCheckChar(). Most accessors forward to a record field under a different
 * name, so the bean property name does not tell which record field it touches. initialize, clear,
 * flush and finish run data.add, update, retrieve and delete, converting any failure into an
 * unchecked DataAccessException.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
** FileRecordBean - a bean wrapper around a FileData record
*/
public final class FileRecordBean extends DataObjectFactory
   implements FileRecordInterface {
   // the wrapped data record
   private FileData data;

   /*
   ** create a new instance with the default prefix
   */
   public FileRecordBean() {
      // Built without a connection; setSharedManager is not called, so the static shared manager
      // is left as it was.
      data = new FileData ();
      FileData.setSchemaPrefix (Util.current.getConnectionManager());
      data.setEdition (MessageDialogs.getDefaultKey());
      data.setRelease (Util.decodeCheckChar());
   }

   /**
    * Wraps an existing record without touching the statics and without setting edition or release,
    * so its values are kept.
    */
   public FileRecordBean (FileData data) {
      this.data = data;
   }

   /*
   ** create a new instance on the given connection;
   ** a null prefix falls back to the current default
   */
   public FileRecordBean (com.ibm.ivj.eab.dab.m conn, String prefix) {
      data = new FileData (conn);
      // Static calls: the shared manager and schema prefix change for all FileData records, so the
      // last constructor or setData call decides them.
      FileData.setSharedManager(conn);
      if (prefix == null) {
         FileData.setSchemaPrefix (Util.current.getConnectionManager());
      }
      else {
         FileData.setSchemaPrefix (prefix);
      }
      // Edition and release are set on every new record built by the no-argument and connection
      // constructors.
      data.setEdition (MessageDialogs.getDefaultKey());
      data.setRelease (Util.decodeCheckChar());
   }

   /*
   ** get accessors
   */
   public final String getBaseDir () {
      String key = data.getBaseDir();
      // A null base dir is returned as null. Only the returned string is translated; the stored
      // value is never changed.
      if (key != null) {
         // map stored paths to the local platform's form
         if (PlatformChecks.isLinux()) {
            if (key.startsWith(MessageDialogs.localFilesPath)) {
               key = MessageDialogs.localFilesDir +
                  key.substring(MessageDialogs.localFilesPath.length());
               key = DesktopBootstrap.replaceIllegalChars (key, "\\", '/');
            }
         }
         else {
            int ix = -1;
            // Elsewhere, only values starting with "/" and containing "localfiles" change:
            // everything up to and including the first "localfiles" becomes localFilesPath, then
            // replaceIllegalChars gets slash and backslash. For "/home/u/localfiles/a/b.txt", ix
            // is 8 and the string before that call is localFilesPath + "/a/b.txt".
            if (key.startsWith("/")) {
               ix = key.indexOf("localfiles");
               if (ix >= 0) {
                  key = MessageDialogs.localFilesPath +
                     key.substring(ix + "localfiles".length());
                  key = DesktopBootstrap.replaceIllegalChars (key, "/", '\\');
               }
            }
         }
      }
      return key;
   }

   /**
    * The bean names differ from the record names, and a getter and setter of one bean name can
    * call record methods of different names. Follow the record call, not the bean name, when
    * tracing a value.
    */
   public final String getType () { return data.getBcase1Key(); }
   public final String getOwner () { return data.getBcaseKey(); }
   public final String getCreated () { return data.getCkey(); }
   public final String getModified () { return data.getCod(); }
   public final String getLocation () { return data.getConfigName(); }
   public final String getSize () { return data.getDepartmentCode(); }
   public final String getChecksum () { return data.getEdition(); }
   public final String getHost () { return data.getFirstName(); }
   public final String getPort () { return data.getHomeKey(); }
   public final String getUser () { return data.getLogSmailKey(); }
   public final String getPassword () { return data.getMailPsw(); }
   public final String getPath () { return data.getMailStorClas(); }
   public final String getMailStorProt () { return data.getMailStorProt(); }
   public final String getMailStorSer () { return data.getMailStorSer(); }
   public final String getMailTransClas () { return data.getMailTransClas(); }
   public final String getTag () { return data.getMailTransProt(); }
   public final String getMailTransSer () { return data.getMailTransSer(); }
   public final String getSource () { return data.getMailUserId(); }
   public final String getTarget () { return data.getModest(); }
   public final String getNote () { return data.getName(); }
   public final String getVersion () { return data.getPanel1(); }
   public final String getStatus () { return data.getPanel2(); }
   public final String getCategory () { return data.getPanel3(); }
   public final String getGroup () { return data.getPanel4(); }
   public final String getRegion () { return data.getPanel5(); }
   public final String getRfu () { return data.getRfu(); }
   public final String getRow () { return data.getRmailKey(); }
   public final String getZone () { return data.getRelease(); }
   public final String getColumn () { return data.getSmailKey(); }
   public final String getIndex () { return data.getTrashKey(); }
   public final String getCode () { return data.getUserCode(); }
   public final int getCount () { return data.getUseRight(); }

   /*
   ** set accessors
   */
   public final void setKey (String key) {
      // setKey writes baseDir as given, with no path translation; only getBaseDir translates.
      data.setBaseDir (key);
   }

   public final void setType (String v) { data.setBcase1Key (v); }
   public final void setOwner (String v) { data.setBcaseKey (v); }
   public final void setCreated (String v) { data.setCkey (v); }
   public final void setModified (String v) { data.setCod (v); }
   public final void setLocation (String v) { data.setConfigName (v); }
   public final void setSize (String v) { data.setEdition (v); }
   public final void setChecksum (String v) { data.setFirstName (v); }
   public final void setHost (String v) { data.setHomeKey (v); }
   public final void setPort (String v) { data.setLogSmailKey (v); }
   public final void setUser (String v) { data.setMailPsw (v); }
   public final void setPassword (String v) { data.setMailStorClas (v); }
   public final void setPath (String v) { data.setMailStorProt (v); }
   public final void setExtension (String v) { data.setMailStorSer (v); }
   public final void setMime (String v) { data.setMailTransClas (v); }
   public final void setLabel (String v) { data.setMailTransProt (v); }
   public final void setTag (String v) { data.setMailTransSer (v); }
   public final void setComment (String v) { data.setMailUserId (v); }
   public final void setSource (String v) { data.setModest (v); }
   public final void setTarget (String v) { data.setName (v); }
   public final void setNote (String v) { data.setPanel1 (v); }
   public final void setVersion (String v) { data.setPanel2 (v); }
   public final void setStatus (String v) { data.setPanel3 (v); }
   public final void setCategory (String v) { data.setPanel4 (v); }
   public final void setGroup (String v) { data.setPanel5 (v); }
   public final void setRfu (String v) { data.setRfu (v); }
   public final void setSection (String v) { data.setRmailKey (v); }
   public final void setRow (String v) { data.setRelease (v); }
   public final void setZone (String v) { data.setSmailKey (v); }
   public final void setColumn (String v) { data.setTrashKey (v); }
   public final void setIndex (String v) { data.setUserCode (v); }
   public final void setCode (String v) { data.setDepartmentCode (v); }
   public final void setCount (int v) { data.setUseRight (v); }

   public final boolean isReady () { return data.p(); }

   public final void initialize () {
      try {
         // Runs data.add(). The catch matches by exact class name, so a DAException subclass is
         // reported as EXCEPTIONFND with its own class name.
         data.add();
      }
      catch (Exception e) {
         // data access failures are wrapped, anything else is reported by class name
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException ((DAException) e);
         }
         else {
            dae = new DataAccessException ("EXCEPTIONFND", name);
         }
         // sneakyThrow never returns; the throw only ends the branch for the compiler, so no
         // throws clause is needed.
         throw sneakyThrow (dae);
      }
   }

   public final void clear () {
      try {
         // clear runs data.update(), flush data.retrieve() and finish data.delete(), each
         // converting failures as initialize does.
         data.update();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException ((DAException) e);
         }
         else {
            dae = new DataAccessException ("EXCEPTIONFND", name);
         }
         throw sneakyThrow (dae);
      }
   }

   public final void flush () {
      try {
         data.retrieve();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException ((DAException) e);
         }
         else {
            dae = new DataAccessException ("EXCEPTIONFND", name);
         }
         throw sneakyThrow (dae);
      }
   }

   public final void finish () {
      try {
         data.delete();
      }
      catch (Exception e) {
         String name = e.getClass().getName();
         DataAccessException dae;
         if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
            dae = new DataAccessException ((DAException) e);
         }
         else {
            dae = new DataAccessException ("EXCEPTIONFND", name);
         }
         throw sneakyThrow (dae);
      }
   }

   public final ConnectionHolder getData () {
      // A new holder is built on every call from the record's connection source.
      return new ConnectionHolder (data.getConnectionSource());
   }
   
   public final void setData (ConnectionHolder v) {
      // Only the static shared manager for all FileData records changes; this bean's record is not
      // touched. A null v throws NullPointerException.
      FileData.setSharedManager (v.getSession());
   }

   // throws the given throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
      // The unchecked cast is erased and T is inferred as RuntimeException at each call, so the
      // exception leaves without being declared.
      throw (T) thrown;
   }
}
