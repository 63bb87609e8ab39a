package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapter that exposes a Person6 under BackupUser's names, which do not match the record
 * fields. A getter and a setter of the same name can touch different fields: getHost reads the
 * email, setHost writes the extension, and setAlias writes the email. Check the mapping before
 * changing either side.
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
   bean = p_BusinessObject;
}
public final String getUser ()
{
   return bean.getAdState ();
}
public final String getPassword ()
{
   return bean.getCity ();
}
public final String getUrl ()
{
   return bean.getCompany ();
}
public final String getDatabase ()
{
   return bean.getCountry ();
}
public final String getHost ()
{
   return bean.getEmail ();
}
public final String getPort ()
{
   return bean.getExtension ();
}
public final String getSchema ()
{
   return bean.getFax ();
}
public final String getCatalog ()
{
   return bean.getFirstName ();
}
public final String getOwner ()
{
   return bean.getFonction ();
}
public final String getTable ()
{
   return bean.getName ();
}
public final String getFilter ()
{
   return bean.getStreetAddress ();
}
public final String getOrder ()
{
   return bean.getTel1 ();
}
public final String getGroup ()
{
   return bean.getTel2 ();
}
public final String getLimit ()
{
   return bean.getType ();
}
public final String getAlias ()
{
   return bean.getZipCode ();
}
public final void setUser (String value)
{
   bean.setAdState (value);
}
public final void setPassword (String value)
{
   bean.setCity (value);
}
public final void setUrl (String value)
{
   bean.setCompany (value);
}
public final void setDatabase (String value)
{
   bean.setCountry (value);
}
public final void setHost (String value)
{
   bean.setExtension (value);
}
public final void setPort (String value)
{
   bean.setFax (value);
}
public final void setSchema (String value)
{
   bean.setKeyAlias (value);
}
public final void setCatalog (String value)
{
   bean.setFonction (value);
}
public final void setOwner (String value)
{
   bean.setKeyRaw (value);
}
public final void setTable (String value)
{
   bean.setStreetAddress (value);
}
public final void setFilter (String value)
{
   bean.setTel1 (value);
}
public final void setOrder (String value)
{
   bean.setTel2 (value);
}
public final void setGroup (String value)
{
   bean.setType (value);
}
public final void setLimit (String value)
{
   bean.setZipCode (value);
}
public final void setAlias (String value)
{
   bean.setEmail (value);
}
public final boolean isChanged ()
{
   return bean.p ();
}
/**
 * Inserts the record. Failures become DataAccessException, with details kept only for an exact
 * DAException class name match.
 */
public final void disconnect ()
{
   try
   {
      bean.insert ();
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
 * Updates the record, with the same failure wrapping as disconnect.
 */
public final void flush ()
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
 * Retrieves the record, with the same failure wrapping as disconnect.
 */
public final void reset ()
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
 * Deletes the record, with the same failure wrapping as disconnect.
 */
public final void commit ()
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
   return new ConnectionHolder (bean.getManager ());
}
/**
 * Sets the session on the Person6 class, so it applies to every instance.
 */
public final void setConnectionInfo (ConnectionHolder value)
{
   Person6.setManager (value.getSession ());
}
}
