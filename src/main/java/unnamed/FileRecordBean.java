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
      // No connection is set here, only the schema prefix taken from the current default.
      data = new FileData ();
      FileData.setSchemaPrefix (Util.current.getConnectionManager());
      data.setSize (MessageDialogs.getDefaultKey());
      data.setRow (Util.decodeCheckChar());
   }

   /**
    * Wraps the record as is, so size and row do not get their defaults.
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
      // This call is static, so it changes the connection for every FileData record.
      FileData.setSharedManager(conn);
      if (prefix == null) {
         FileData.setSchemaPrefix (Util.current.getConnectionManager());
      }
      else {
         FileData.setSchemaPrefix (prefix);
      }
      // Size and row get their defaults after the prefix is set, as in the no-argument
      // constructor.
      data.setSize (MessageDialogs.getDefaultKey());
      data.setRow (Util.decodeCheckChar());
   }

   /*
   ** get accessors
   */
   public final String getKey () {
      // The path is mapped only on read. setKey stores its argument unchanged, so a value read and
      // written back may differ from the stored one.
      String key = data.getKey();
      if (key != null) {
         // map stored paths to the local platform's form
         if (PlatformChecks.isLinux()) {
            // Only the prefix is replaced, not the whole path. localFilesPath followed by
            // "\docs\a.txt" becomes localFilesDir followed by the same tail, which is then passed
            // to replaceIllegalChars with "\\" and '/'.
            if (key.startsWith(MessageDialogs.localFilesPath)) {
               key = MessageDialogs.localFilesDir +
                  key.substring(MessageDialogs.localFilesPath.length());
               key = DesktopBootstrap.replaceIllegalChars (key, "\\", '/');
            }
         }
         else {
            int ix = -1;
            // Only keys that start with "/" are mapped; all others come back unchanged.
            if (key.startsWith("/")) {
               // indexOf finds the first "localfiles", so "/home/u/localfiles/docs/a.txt" keeps
               // "/docs/a.txt" with localFilesPath in front, then goes through replaceIllegalChars
               // with "/" and '\\'. A key such as "/x/localfilesOld/y" also matches and keeps
               // "Old/y".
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

   public final String getType () { return data.getType(); }
   public final String getOwner () { return data.getOwner(); }
   public final String getCreated () { return data.getCreated(); }
   public final String getModified () { return data.getModified(); }
   public final String getLocation () { return data.getLocation(); }
   public final String getSize () { return data.getSize(); }
   public final String getChecksum () { return data.getChecksum(); }
   public final String getHost () { return data.getHost(); }
   public final String getPort () { return data.getPort(); }
   public final String getUser () { return data.getUser(); }
   public final String getPassword () { return data.getPassword(); }
   public final String getPath () { return data.getPath(); }
   public final String getExtension () { return data.getExtension(); }
   public final String getMime () { return data.getMime(); }
   public final String getLabel () { return data.getLabel(); }
   public final String getTag () { return data.getTag(); }
   public final String getComment () { return data.getComment(); }
   public final String getSource () { return data.getSource(); }
   public final String getTarget () { return data.getTarget(); }
   public final String getNote () { return data.getNote(); }
   public final String getVersion () { return data.getVersion(); }
   public final String getStatus () { return data.getStatus(); }
   public final String getCategory () { return data.getCategory(); }
   public final String getGroup () { return data.getGroup(); }
   public final String getRegion () { return data.getRegion(); }
   public final String getSection () { return data.getSection(); }
   public final String getRow () { return data.getRow(); }
   public final String getZone () { return data.getZone(); }
   public final String getColumn () { return data.getColumn(); }
   public final String getIndex () { return data.getIndex(); }
   public final String getCode () { return data.getCode(); }
   public final int getCount () { return data.getCount(); }

   /*
   ** set accessors
   */
   public final void setKey (String key) {
      data.setKey (key);
   }

   public final void setType (String v) { data.setType (v); }
   public final void setOwner (String v) { data.setOwner (v); }
   public final void setCreated (String v) { data.setCreated (v); }
   public final void setModified (String v) { data.setModified (v); }
   public final void setLocation (String v) { data.setLocation (v); }
   public final void setSize (String v) { data.setSize (v); }
   public final void setChecksum (String v) { data.setChecksum (v); }
   public final void setHost (String v) { data.setHost (v); }
   public final void setPort (String v) { data.setPort (v); }
   public final void setUser (String v) { data.setUser (v); }
   public final void setPassword (String v) { data.setPassword (v); }
   public final void setPath (String v) { data.setPath (v); }
   public final void setExtension (String v) { data.setExtension (v); }
   public final void setMime (String v) { data.setMime (v); }
   public final void setLabel (String v) { data.setLabel (v); }
   public final void setTag (String v) { data.setTag (v); }
   public final void setComment (String v) { data.setComment (v); }
   public final void setSource (String v) { data.setSource (v); }
   public final void setTarget (String v) { data.setTarget (v); }
   public final void setNote (String v) { data.setNote (v); }
   public final void setVersion (String v) { data.setVersion (v); }
   public final void setStatus (String v) { data.setStatus (v); }
   public final void setCategory (String v) { data.setCategory (v); }
   public final void setGroup (String v) { data.setGroup (v); }
   public final void setRegion (String v) { data.setRegion (v); }
   public final void setSection (String v) { data.setSection (v); }
   public final void setRow (String v) { data.setRow (v); }
   public final void setZone (String v) { data.setZone (v); }
   public final void setColumn (String v) { data.setColumn (v); }
   public final void setIndex (String v) { data.setIndex (v); }
   public final void setCode (String v) { data.setCode (v); }
   public final void setCount (int v) { data.setCount (v); }

   public final boolean isReady () { return data.isReady(); }

   /**
    * initialize, clear, flush and finish all convert failures alike. An exception whose class name
    * is exactly the DAException name is wrapped, any other is reported by class name only, and the
    * result is thrown unchecked.
    */
   public final void initialize () {
      try {
         data.initialize();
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
         throw sneakyThrow (dae);
      }
   }

   public final void clear () {
      try {
         data.clear();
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
         data.flush();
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
         data.finish();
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
      // A new holder is made on every call.
      return new ConnectionHolder (data.getConnectionSource());
   }
   
   public final void setData (ConnectionHolder v) {
      // This call is static, so all FileData records use this connection. A null holder throws
      // NullPointerException.
      FileData.setSharedManager (v.getSession());
   }

   // throws the given throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
      // sneakyThrow never returns. Its return type only lets callers write throw sneakyThrow(...),
      // and the erased cast lets the throwable leave undeclared.
      throw (T) thrown;
   }
}
