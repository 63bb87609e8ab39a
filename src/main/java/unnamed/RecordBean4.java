/*
 * Forwards each BackupUser getter and setter to the Person6 it wraps, and turns insert, update,
 * retrieve and delete into the same Person6 calls. The manager used for connections is set on the
 * Person6 class by the first constructor and by setConnectionInfo. getConnectionInfo instead wraps
 * the wrapped object's getManager(). Any failure from the four record calls is rethrown as
 * DataAccessException, which must be unchecked because none of these methods declares it.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapter that exposes a Person6 under BackupUser's names. setFirstName and setName write the
 * record's key fields (setKeyAlias, setKeyRaw).
 */
public final class RecordBean4 extends DbProductHandler implements BackupUser
{	private Person6 bean;
public RecordBean4 (com.ibm.ivj.eab.dab.m p_dbms, String tablePrefix)
{	bean = new Person6 (p_dbms);
   // The manager and schema prefix are set on the Person6 class and affect every instance. A
   // null prefix uses the default path.
   Person6.setManager (p_dbms);
   if (tablePrefix == null)
      Person6.setSchemaPrefix (Util.current.getConnectionManager ());
   else
      Person6.setSchemaPrefix (tablePrefix);
}
public RecordBean4 (Person6 p_BusinessObject)
{
   // Wraps the given object without touching the class-wide manager or schema prefix, so those
   // stay as last set.
   bean = p_BusinessObject;
}
public final String getAdState ()
{
   return bean.getAdState ();
}
public final String getCity ()
{
   return bean.getCity ();
}
public final String getCompany ()
{
   return bean.getCompany ();
}
public final String getCountry ()
{
   return bean.getCountry ();
}
public final String getEmail ()
{
   return bean.getEmail ();
}
public final String getExtension ()
{
   return bean.getExtension ();
}
public final String getFax ()
{
   return bean.getFax ();
}
/**
 * This getter reads getFirstName while setFirstName reaches setKeyAlias. getName and setName
 * differ the same way: they use getName and setKeyRaw.
 */
public final String getFirstName ()
{
   return bean.getFirstName ();
}
public final String getFonction ()
{
   return bean.getFonction ();
}
public final String getName ()
{
   return bean.getName ();
}
public final String getStreetAddress ()
{
   return bean.getStreetAddress ();
}
public final String getTel1 ()
{
   return bean.getTel1 ();
}
public final String getTel2 ()
{
   return bean.getTel2 ();
}
public final String getType ()
{
   return bean.getType ();
}
public final String getZipCode ()
{
   return bean.getZipCode ();
}
public final void setAdState (String value)
{
   bean.setAdState (value);
}
public final void setCity (String value)
{
   bean.setCity (value);
}
public final void setCompany (String value)
{
   bean.setCompany (value);
}
public final void setCountry (String value)
{
   bean.setCountry (value);
}
public final void setExtension (String value)
{
   bean.setExtension (value);
}
public final void setFax (String value)
{
   bean.setFax (value);
}
public final void setFirstName (String value)
{
   bean.setKeyAlias (value);
}
public final void setFonction (String value)
{
   bean.setFonction (value);
}
public final void setName (String value)
{
   bean.setKeyRaw (value);
}
public final void setStreetAddress (String value)
{
   bean.setStreetAddress (value);
}
public final void setTel1 (String value)
{
   bean.setTel1 (value);
}
public final void setTel2 (String value)
{
   bean.setTel2 (value);
}
public final void setType (String value)
{
   bean.setType (value);
}
public final void setZipCode (String value)
{
   bean.setZipCode (value);
}
public final void setEmail (String value)
{
   bean.setEmail (value);
}
public final boolean isChanged ()
{
   return bean.p ();
}
public final void insert ()
{
   try
   {
      bean.insert ();
   }
   catch (Exception exception)
   {
      String exceptionName = exception.getClass ().getName ();
      // Only an exception whose class name is exactly DAException is passed whole to
      // DataAccessException. Any other exception, including a DAException subclass, becomes
      // EXCEPTIONFND carrying just its class name, so its message and stack trace are not kept.
      if (exceptionName.equals ("com.ibm.ivj.eab.dataaccess.DAException"))
         throw new DataAccessException (
                  (DAException) exception);
      else
         throw new DataAccessException ("EXCEPTIONFND", exceptionName);
   }
}
/**
 * Updates the record, with the same failure wrapping as insert.
 */
public final void update ()
{
   try
   {
      bean.update ();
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
 * Retrieves the record, with the same failure wrapping as insert.
 */
public final void retrieve ()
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
/**
 * Deletes the record, with the same failure wrapping as insert.
 */
public final void delete ()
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
public final ConnectionHolder getConnectionInfo ()
{
   // A new ConnectionHolder is built around bean.getManager() on each call, so callers never share
   // a holder.
   return new ConnectionHolder (bean.getManager ());
}
/**
 * Sets the session on the Person6 class, so it applies to every instance.
 */
public final void setConnectionInfo (ConnectionHolder value)
{
   // Only the holder's session is passed on; nothing else in it reaches Person6.
   Person6.setManager (value.getSession ());
}
}
