/*
 * Adapts a ClassSchema object to FileRecordInterface: each getter and setter forwards to a
 * ClassSchema property with a different name. initialize, clear, flush and finish map to add,
 * update, retrieve and delete. The first constructor also sets the connection and base path on the
 * ClassSchema class rather than on the new object; the second wraps an existing object unchanged.
 * Failures from those four calls are rethrown as DataAccessException, which must be unchecked
 * since none of these methods declares it.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class FileBean extends DataObjectFactory implements FileRecordInterface
{	private ClassSchema bean;
public FileBean (com.ibm.ivj.eab.dab.m p_dbms, String tablePrefix)
{	bean = new ClassSchema (p_dbms);
	
   // The default connection and base path are static calls on ClassSchema, so they reach beyond
   // this bean. A null prefix takes the base path from Util.current.getConnectionManager().
   ClassSchema.setDefaultConnection (p_dbms);
   if (tablePrefix == null)
      ClassSchema.setBasePath (Util.current.getConnectionManager ());
   else
      ClassSchema.setBasePath (tablePrefix);

   // Edition and release are seeded, from MessageDialogs.getDefaultKey and Util.decodeCheckChar,
   // only by this constructor. The wrapping constructor leaves them as the passed object has them.
   bean.setEdition (MessageDialogs.getDefaultKey ());
   bean.setRelease (Util.decodeCheckChar ());
}
public FileBean (ClassSchema p_BusinessObject)
{
   bean = p_BusinessObject;
}
public final String getBaseDir ()
{
   String result = bean.getBaseDir ();
   // Convert the stored path to the local files location of the current platform:
   if (result != null)
   {
      // On Linux, a path beginning with MessageDialogs.localFilesPath has that prefix replaced by
      // localFilesDir. The result is passed to DesktopBootstrap.replaceIllegalChars with a
      // backslash and '/'.
      if (PlatformChecks.isLinux ())
      {
         if (result.startsWith (MessageDialogs.localFilesPath))
            result = DesktopBootstrap.replaceIllegalChars (
                     MessageDialogs.localFilesDir
                     + result.substring (MessageDialogs.localFilesPath.length ()), "\\",
                     "/".charAt (0));
      }
      else
      {
         // Elsewhere, only a path that starts with "/" and contains localfiles is rewritten. The
         // text after the first localfiles is appended to localFilesPath, so
         // /srv/x/localfiles/docs becomes localFilesPath plus /docs. That result goes to
         // replaceIllegalChars with "/" and a backslash.
         int pos = result.indexOf ("localfiles");
         if (result.startsWith ("/") && (pos >= 0))
            result = DesktopBootstrap.replaceIllegalChars (
                     MessageDialogs.localFilesPath
                     + result.substring (pos + "localfiles".length ()), "/",
                     "\\".charAt (0));
      }
   }
   // Null and non-matching paths are returned as stored.
   return result;
}
public final String getType ()
{
   return bean.getBcase1Key ();
}
public final String getOwner ()
{
   return bean.getBcaseKey ();
}
public final String getCreated ()
{
   return bean.getCKey ();
}
public final String getModified ()
{
   return bean.getCod ();
}
public final String getLocation ()
{
   return bean.getConfigName ();
}
public final String getSize ()
{
   return bean.getDepCode ();
}
public final String getChecksum ()
{
   return bean.getEdition ();
}
public final String getHost ()
{
   return bean.getFirstName ();
}
public final String getPort ()
{
   return bean.getHomeKey ();
}
public final String getUser ()
{
   return bean.getLogSMailKey ();
}
public final String getPassword ()
{
   return bean.getMailPsw ();
}
public final String getPath ()
{
   return bean.getMailStorClas ();
}
public final String getMailStorProt ()
{
   return bean.getMailStorProt ();
}
public final String getMailStorSer ()
{
   return bean.getMailStorSer ();
}
public final String getMailTransClas ()
{
   return bean.getMailTransClas ();
}
public final String getTag ()
{
   return bean.getMailTransProt ();
}
public final String getMailTransSer ()
{
   return bean.getMailTransSer ();
}
public final String getSource ()
{
   return bean.getMailUserId ();
}
public final String getTarget ()
{
   return bean.getModest ();
}
public final String getNote ()
{
   return bean.getName ();
}
public final String getVersion ()
{
   return bean.getPanel1 ();
}
public final String getStatus ()
{
   return bean.getPanel2 ();
}
public final String getCategory ()
{
   return bean.getPanel3 ();
}
public final String getGroup ()
{
   return bean.getPanel4 ();
}
public final String getRegion ()
{
   return bean.getPanel5 ();
}
public final String getRfu ()
{
   return bean.getRfu ();
}
public final String getRow ()
{
   return bean.getRMailKey ();
}
public final String getZone ()
{
   return bean.getRelease ();
}
public final String getColumn ()
{
   return bean.getSMailKey ();
}
public final String getIndex ()
{
   return bean.getTrashKey ();
}
public final String getCode ()
{
   return bean.getUserCode ();
}
/**
 * The only int property; it forwards UserRight unconverted, and setCount writes the same property.
 */
public final int getCount ()
{
   return bean.getUserRight ();
}
/**
 * Getters and setters with the same suffix do not always reach the same property. setKey writes
 * BaseDir, which getBaseDir reads; setSize writes Edition, which getChecksum reads; getSize reads
 * DepCode, which setCode writes.
 */
public final void setKey (String value)
{
   bean.setBaseDir (value);
}
public final void setType (String value)
{
   bean.setBcase1Key (value);
}
public final void setOwner (String value)
{
   bean.setBcaseKey (value);
}
public final void setCreated (String value)
{
   bean.setCKey (value);
}
public final void setModified (String value)
{
   bean.setCod (value);
}
public final void setLocation (String value)
{
   bean.setConfigName (value);
}
public final void setSize (String value)
{
   bean.setEdition (value);
}
/**
 * Writes FirstName, the property getHost reads.
 */
public final void setChecksum (String value)
{
   bean.setFirstName (value);
}
public final void setHost (String value)
{
   bean.setHomeKey (value);
}
public final void setPort (String value)
{
   bean.setLogSMailKey (value);
}
public final void setUser (String value)
{
   bean.setMailPsw (value);
}
public final void setPassword (String value)
{
   bean.setMailStorClas (value);
}
public final void setPath (String value)
{
   bean.setMailStorProt (value);
}
public final void setExtension (String value)
{
   bean.setMailStorSer (value);
}
public final void setMime (String value)
{
   bean.setMailTransClas (value);
}
public final void setLabel (String value)
{
   bean.setMailTransProt (value);
}
public final void setTag (String value)
{
   bean.setMailTransSer (value);
}
public final void setComment (String value)
{
   bean.setMailUserId (value);
}
public final void setSource (String value)
{
   bean.setModest (value);
}
public final void setTarget (String value)
{
   bean.setName (value);
}
public final void setNote (String value)
{
   bean.setPanel1 (value);
}
public final void setVersion (String value)
{
   bean.setPanel2 (value);
}
public final void setStatus (String value)
{
   bean.setPanel3 (value);
}
public final void setCategory (String value)
{
   bean.setPanel4 (value);
}
public final void setGroup (String value)
{
   bean.setPanel5 (value);
}
public final void setRfu (String value)
{
   bean.setRfu (value);
}
public final void setSection (String value)
{
   bean.setRMailKey (value);
}
public final void setRow (String value)
{
   bean.setRelease (value);
}
public final void setZone (String value)
{
   bean.setSMailKey (value);
}
public final void setColumn (String value)
{
   bean.setTrashKey (value);
}
public final void setIndex (String value)
{
   bean.setUserCode (value);
}
public final void setCode (String value)
{
   bean.setDepCode (value);
}
public final void setCount (int value)
{
   bean.setUserRight (value);
}
public final boolean isReady ()
{
   return bean.p ();
}
public final void initialize ()
{
   try
   {
      bean.add ();
   }
   catch (Exception exception)
   {
      String exceptionName = exception.getClass ().getName ();
      // The match is on the exact class name, so a subclass of DAException falls to the second
      // branch. That branch passes only the EXCEPTIONFND key and the class name, not the exception
      // itself.
      if (exceptionName.equals ("com.ibm.ivj.eab.dataaccess.DAException"))
         throw new DataAccessException (
                  (DAException) exception);
      else
         throw new DataAccessException ("EXCEPTIONFND", exceptionName);
   }
}
public final void clear ()
{
   try
   {
      bean.update ();
   }
   catch (Exception exception)
   {
      String exceptionName = exception.getClass ().getName ();
      // Same wrapping as initialize, around ClassSchema.update.
      if (exceptionName.equals ("com.ibm.ivj.eab.dataaccess.DAException"))
         throw new DataAccessException (
                  (DAException) exception);
      else
         throw new DataAccessException ("EXCEPTIONFND", exceptionName);
   }
}
public final void flush ()
{
   try
   {
      bean.retrieve ();
   }
   catch (Exception exception)
   {
      String exceptionName = exception.getClass ().getName ();
      if (exceptionName.equals ("com.ibm.ivj.eab.dataaccess.DAException"))
         throw new DataAccessException (
                  (DAException) exception);
      else
         throw new DataAccessException ("EXCEPTIONFND", exceptionName);
   }
}
public final void finish ()
{
   try
   {
      bean.delete ();
   }
   catch (Exception exception)
   {
      String exceptionName = exception.getClass ().getName ();
      if (exceptionName.equals ("com.ibm.ivj.eab.dataaccess.DAException"))
         throw new DataAccessException (
                  (DAException) exception);
      else
         throw new DataAccessException ("EXCEPTIONFND", exceptionName);
   }
}
public final ConnectionHolder getData ()
{
   // Builds a fresh ConnectionHolder around bean.getData() on every call.
   return new ConnectionHolder (bean.getData ());
}
public final void setData (ConnectionHolder value)
{
   // Only the holder's session is used, and it becomes ClassSchema's default connection on the
   // class, not on this bean's object.
   ClassSchema.setDefaultConnection (value.getSession ());
}
}
