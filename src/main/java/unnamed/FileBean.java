package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapter that exposes a ClassSchema through FileRecordInterface. Every accessor forwards to the
 * wrapped object, and the data operations rethrow any failure as DataAccessException.
 */
public final class FileBean extends DataObjectFactory implements FileRecordInterface
{	private ClassSchema bean;
public FileBean (com.ibm.ivj.eab.dab.m p_dbms, String tablePrefix)
{	bean = new ClassSchema (p_dbms);
	
   // setConnection and setBasePath are called on the class, so they change the connection and base
   // path for every ClassSchema, not only this one. A null prefix falls back to the configured
   // default path.
   ClassSchema.setConnection (p_dbms);
   if (tablePrefix == null)
      ClassSchema.setBasePath (Util.current.getDefaultPath ());
   else
      ClassSchema.setBasePath (tablePrefix);

   // Every record built here starts with the default size and row values.
   bean.setSize (MessageDialogs.getDefaultKey ());
   bean.setRow (Util.decodeCheckChar ());
}
/**
 * Wraps the given object itself, not a copy, so changes made through this bean are seen by every
 * other holder of it.
 */
public FileBean (ClassSchema p_BusinessObject)
{
   bean = p_BusinessObject;
}
/**
 * Returns the stored key rewritten to the local files location of the current platform. A null
 * key, or one that matches neither pattern, comes back unchanged.
 */
public final String getKey ()
{
   String result = bean.getKey ();
   // Convert the stored path to the local files location of the current platform:
   if (result != null)
   {
      if (PlatformChecks.isLinux ())
      {
         // Only keys starting with localFilesPath are rewritten. That prefix becomes
         // localFilesDir, and backslashes are handed to replaceIllegalChars to become slashes.
         if (result.startsWith (MessageDialogs.localFilesPath))
            result = DesktopBootstrap.replaceIllegalChars (
                     MessageDialogs.localFilesDir
                     + result.substring (MessageDialogs.localFilesPath.length ()), "\\",
                     "/".charAt (0));
      }
      else
      {
         // Only absolute slash paths containing "localfiles" are rewritten, cut at the first
         // occurrence. For example, "/srv/localfiles/a/b" keeps "/a/b", which is appended to
         // localFilesPath, and the slashes then become backslashes.
         int pos = result.indexOf ("localfiles");
         if (result.startsWith ("/") && (pos >= 0))
            result = DesktopBootstrap.replaceIllegalChars (
                     MessageDialogs.localFilesPath
                     + result.substring (pos + "localfiles".length ()), "/",
                     "\\".charAt (0));
      }
   }
   return result;
}
public final String getType ()
{
   return bean.getType ();
}
public final String getOwner ()
{
   return bean.getOwner ();
}
public final String getCreated ()
{
   return bean.getCreated ();
}
public final String getModified ()
{
   return bean.getModified ();
}
public final String getLocation ()
{
   return bean.getLocation ();
}
public final String getSize ()
{
   return bean.getSize ();
}
public final String getChecksum ()
{
   return bean.getChecksum ();
}
public final String getHost ()
{
   return bean.getHost ();
}
public final String getPort ()
{
   return bean.getPort ();
}
public final String getUser ()
{
   return bean.getUser ();
}
public final String getPassword ()
{
   return bean.getPassword ();
}
public final String getPath ()
{
   return bean.getPath ();
}
public final String getExtension ()
{
   return bean.getExtension ();
}
public final String getMime ()
{
   return bean.getMime ();
}
public final String getLabel ()
{
   return bean.getLabel ();
}
public final String getTag ()
{
   return bean.getTag ();
}
public final String getComment ()
{
   return bean.getComment ();
}
public final String getSource ()
{
   return bean.getSource ();
}
public final String getTarget ()
{
   return bean.getTarget ();
}
public final String getNote ()
{
   return bean.getNote ();
}
public final String getVersion ()
{
   return bean.getVersion ();
}
public final String getStatus ()
{
   return bean.getStatus ();
}
public final String getCategory ()
{
   return bean.getCategory ();
}
public final String getGroup ()
{
   return bean.getGroup ();
}
public final String getRegion ()
{
   return bean.getRegion ();
}
public final String getSection ()
{
   return bean.getSection ();
}
public final String getRow ()
{
   return bean.getRow ();
}
public final String getZone ()
{
   return bean.getZone ();
}
public final String getColumn ()
{
   return bean.getColumn ();
}
public final String getIndex ()
{
   return bean.getIndex ();
}
public final String getCode ()
{
   return bean.getCode ();
}
public final int getCount ()
{
   return bean.getCount ();
}
public final void setKey (String value)
{
   bean.setKey (value);
}
public final void setType (String value)
{
   bean.setType (value);
}
public final void setOwner (String value)
{
   bean.setOwner (value);
}
public final void setCreated (String value)
{
   bean.setCreated (value);
}
public final void setModified (String value)
{
   bean.setModified (value);
}
public final void setLocation (String value)
{
   bean.setLocation (value);
}
public final void setSize (String value)
{
   bean.setSize (value);
}
public final void setChecksum (String value)
{
   bean.setChecksum (value);
}
public final void setHost (String value)
{
   bean.setHost (value);
}
public final void setPort (String value)
{
   bean.setPort (value);
}
public final void setUser (String value)
{
   bean.setUser (value);
}
public final void setPassword (String value)
{
   bean.setPassword (value);
}
public final void setPath (String value)
{
   bean.setPath (value);
}
public final void setExtension (String value)
{
   bean.setExtension (value);
}
public final void setMime (String value)
{
   bean.setMime (value);
}
public final void setLabel (String value)
{
   bean.setLabel (value);
}
public final void setTag (String value)
{
   bean.setTag (value);
}
public final void setComment (String value)
{
   bean.setComment (value);
}
public final void setSource (String value)
{
   bean.setSource (value);
}
public final void setTarget (String value)
{
   bean.setTarget (value);
}
public final void setNote (String value)
{
   bean.setNote (value);
}
public final void setVersion (String value)
{
   bean.setVersion (value);
}
public final void setStatus (String value)
{
   bean.setStatus (value);
}
public final void setCategory (String value)
{
   bean.setCategory (value);
}
public final void setGroup (String value)
{
   bean.setGroup (value);
}
public final void setRegion (String value)
{
   bean.setRegion (value);
}
public final void setSection (String value)
{
   bean.setSection (value);
}
public final void setRow (String value)
{
   bean.setRow (value);
}
public final void setZone (String value)
{
   bean.setZone (value);
}
public final void setColumn (String value)
{
   bean.setColumn (value);
}
public final void setIndex (String value)
{
   bean.setIndex (value);
}
public final void setCode (String value)
{
   bean.setCode (value);
}
public final void setCount (int value)
{
   bean.setCount (value);
}
public final boolean isReady ()
{
   return bean.isReady ();
}
/**
 * Failures are rethrown as DataAccessException, which needs no throws clause here. Only an
 * exception whose class name equals that string exactly keeps its details. Any other, subclasses
 * included, becomes EXCEPTIONFND with just its class name.
 */
public final void initialize ()
{
   try
   {
      bean.initialize ();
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
/**
 * Same failure wrapping as initialize.
 */
public final void clear ()
{
   try
   {
      bean.clear ();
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
/**
 * Same failure wrapping as initialize.
 */
public final void flush ()
{
   try
   {
      bean.flush ();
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
/**
 * Same failure wrapping as initialize.
 */
public final void finish ()
{
   try
   {
      bean.finish ();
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
/**
 * Each call returns a new ConnectionHolder around the schema's data.
 */
public final ConnectionHolder getData ()
{
   return new ConnectionHolder (bean.getData ());
}
/**
 * Only the session of value is used. It is set on ClassSchema as a whole, so it replaces the
 * connection for every instance, and value must not be null.
 */
public final void setData (ConnectionHolder value)
{
   ClassSchema.setConnection (value.getSession ());
}
}
