package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Data access object for the tacces table.
 */
public final class AccessRecord8 extends com.ibm.ivj.eab.dab.f implements 
                                                              Serializable,
                                                              Cloneable
{
    private static com.ibm.ivj.eab.dab.m     defaultConnection = null;
    /**
     * Shared by all instances and concatenated directly before the quoted table name. Through
     * setSchemaPrefix it stays either empty or ending in ".".
     */
    private static String                        schemaPrefix = "";    
    private KeyState dataId  = null;
    private transient com.ibm.ivj.eab.dab.h dataIdHelper;

   private java.lang.String accKey = null;
   private java.lang.String urlName = null;

   /**
    * One flag per non-key column in queryTemplate order: index 0 acckey, index 1 urlnm. The length
    * must match that column count, because markAllChanged and the bind loops rely on it.
    */
   boolean[] changeFlags = new boolean[2];
/**
 * Builds the SQL used by the update methods.
 */
static com.ibm.ivj.eab.dab.q  queryTemplate = new com.ibm.ivj.eab.dab.q("tacces",
    new String[] {
        "primkey", 
    },
    new String[] {
        "acckey", 
        "urlnm", 
    },
        new String[] {
        "primkey", 
    },
    null
);
/**
 * Default constructor.
 */
public AccessRecord8()
{
    // With no keys a fresh KeyState is created. With no connection, getConnection falls back to
    // the default connection.
    this( null, null );
}
/**
 * Creates the object with the given connection.
 */
public AccessRecord8( com.ibm.ivj.eab.dab.m aConnection)
{
    this( null, aConnection );
}
/**
 * Sets the data id and the connection you pass in here to this object.
 */
public AccessRecord8( KeyState keys, com.ibm.ivj.eab.dab.m aConnection)
{
    super( aConnection );
    
    // dataId is never null after construction, and setDataId rejects null, so other methods call
    // dataId without checks.
    if ( keys == null )
        dataId = new KeyState();
    else
        dataId = keys;
        
    // setDataId hands every replacement dataId to this helper.
    dataIdHelper = new com.ibm.ivj.eab.dab.h( dataId, this );
}
/**
 * Runs the named methods that can be used with the asynchronous execution.
 */
public final void a( String methodName, Object[] args ) throws DAException
{
	// Dispatches by exact method-name string; the names passed to b(String, Object[]) elsewhere in
	// this class must match these cases. A name matching no case returns without doing anything.
	if ( methodName.equals( "retrieve()" ))
	{
		retrieve();
		return;
	}

   if ( methodName.equals( "add()" ) )
   {
      add();
      return;
   }
   if ( methodName.equals( "delete()" ) )
   {
      delete();
      return;
   }
   if ( methodName.equals( "updateAll()" ) )
   {
      // Check and set the existence of the lock
      if ( L() ||
           !N() )
      {
         try
         {
            // Verify the existence of the connection
            if ( getConnection() == null )
               throw new DAException("NO_CONNECT_EXIST");

            // Unlike update(), this always writes both columns whatever changeFlags say, so
            // parameter positions are fixed: acckey 1, urlnm 2, primkey 3.
            c = getConnection().d().prepareStatement(
                  "UPDATE " + schemaPrefix + "\"tacces\" SET " +
                  "                   \"acckey\" = ?, " +
                  "                   \"urlnm\" = ?" +
                  "         WHERE " +
                  "             \"primkey\" = ? ");

            // Verify the nullability of the column - acckey
            if ( accKey == null )
               throw new DAException("COLUMN_NOT_NULLABLE", "acckey");

            // Verify the length of the column - acckey
            if ( accKey.length() > 10 )
               throw new DAException("INVALID_LENGTH", "acckey");

            // acckey is required and at most 10 characters. urlnm may be null and is then bound as
            // SQL NULL.
            c.setObject(1, accKey, Types.CHAR );
            // Verify the nullability of the column - urlnm
            if ( urlName == null )
               c.setNull(2, Types.VARCHAR );
            else
            {
               // Verify the length of the column - urlnm
               if ( urlName.length() > 255 )
                  throw new DAException("INVALID_LENGTH", "urlnm");

               c.setObject(2, urlName, Types.VARCHAR );
            }

            // Verify the nullability of the column - primkey
            if ( dataId.getPrimKey() == null )
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

            // Verify the length of the column - primkey
            if ( dataId.getPrimKey().length() > 10 )
               throw new DAException("INVALID_LENGTH", "primkey");

            c.setObject(3, dataId.getPrimKey(), Types.CHAR );

            int updateCount;
            // Exactly one row must change. Zero or more than one raises DAException, but only
            // after the statement has already executed.
            if ( (updateCount = c.executeUpdate()) == 0 )
            {
               c.close();
               throw new DAException("METHOD_AFFCTD_NOROWS" );
            }
            else if ( updateCount > 1 )
            {
               c.close();
               throw new DAException("METHOD_AFFCTD_MULTROWS" );
            }
            c.close();
         }
         catch ( SQLException sqle )
         {
            // Only SQLException is wrapped with the method name; DAException from the checks above
            // passes through unchanged.
            throw new DAException("ERROR_IN_METHOD", "updateAll() ", sqle );
         }
         finally
         {
            try
            {
               if ( c != null )
                  c.close();
            }
            catch ( SQLException sqle )
            {
               // swallowed, so a close failure cannot hide the error already leaving the try block
            }
            c = null;
            // Runs on every exit, including a DAException from the checks.
            super.a( false );
         }

         // Reached only on success, so a failure leaves the change flags set for a later retry.
         b( false );
         e.b( "updateAll()", null );
         return;
      }
      b( "updateAll()", new Object[] {} );
      return;
   }
   if ( methodName.equals( "update(dataId)" ))
   {
      // args[0] must be a KeyState; any other type fails this cast.
      KeyState newKeys = (KeyState) args[0];

      // Check and set the existence of the lock
      if ( L() ||
           !N() )
      {
         try
         {
            // Checks for the existence of a connection from the pool
            if ( getConnection() == null )
               throw new DAException("NO_CONNECT_EXIST");

            // Validate the user input
            if ( newKeys == null )
               throw new DAException("CANT_SET_DATAID_NULL");

            // If the dataId has been modified, it should be treated as though
            // all the fields were dirty.
            if ( dataId.e() )
               markAllChanged();

            // Parameters are bound as new key, then each flagged column in flag order, then the
            // current key. With only urlName flagged that gives new primkey 1, urlnm 2, current
            // primkey 3.
            c = getConnection().d().prepareStatement( queryTemplate.b( schemaPrefix, changeFlags ) );

            int i = 1;

            // Verify the nullability of the column - primkey
            if ( newKeys.getPrimKey() == null )
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

            // Verify the length of the column - primkey
            if ( newKeys.getPrimKey().length() > 10 )
               throw new DAException("INVALID_LENGTH", "primkey");

            // The new key is validated with the same null and 10-character rules as the current
            // key.
            c.setObject(i++, newKeys.getPrimKey(), Types.CHAR );
            // Verify the nullability of the column - acckey
            if ( changeFlags[0] )
            {
               if ( accKey == null )
                  throw new DAException("COLUMN_NOT_NULLABLE", "acckey");

               // Verify the length of the column - acckey
               if ( accKey.length() > 10 )
                  throw new DAException("INVALID_LENGTH", "acckey");

               c.setObject(i++, accKey, Types.CHAR );
            }
            // Verify the nullability of the column - urlnm
            if ( changeFlags[1] )
            {
               // Null urlnm is allowed here; null acckey is not.
               if ( urlName == null )
                  c.setNull(i++, Types.VARCHAR );
               else
               {
                  // Verify the length of the column - urlnm
                  if ( urlName.length() > 255 )
                     throw new DAException("INVALID_LENGTH", "urlnm");

                  c.setObject(i++, urlName, Types.VARCHAR );
               }
            }

            // Verify the nullability of the column - primkey
            if ( dataId.getPrimKey() == null )
               throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

            // Verify the length of the column - primkey
            if ( dataId.getPrimKey().length() > 10 )
               throw new DAException("INVALID_LENGTH", "primkey");

            c.setObject(i, dataId.getPrimKey(), Types.CHAR );
            int updateCount;
            if ( (updateCount = c.executeUpdate()) == 0 )
               throw new DAException("METHOD_AFFCTD_NOROWS" );
            else if ( updateCount > 1 )
               throw new DAException("METHOD_AFFCTD_MULTROWS" );

            // Set the new primary keys in the dataId
            setDataId( newKeys );
         }
         catch ( SQLException sqle )
         {
            throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle );
         }
         finally
         {
            // Cleanup and get out
            try
            {
               // Guards the case where prepareStatement was never reached.
               if ( c != null )
                  c.close();
            }
            catch ( SQLException sqle )
            {
               // A close failure here replaces any exception already leaving the try block.
               throw new DAException("ERROR_IN_METHOD", "update(dataId) ", sqle );
            }
            c = null;
            super.a( false );
         }

         // Must follow setDataId, which sets every dataId flag to true; this clears them again.
         b( false );
         e.b( "update(dataId)", null );
         return;
      }
      b( "update(dataId)", new Object[] { newKeys } );
      return;
   }
   if ( methodName.equals( "update()" ))
   {
      update();
      return;
   }
}
/* Used by a refresh: fires the change event without marking the field as changed */
final void assignAccKey( java.lang.String newValue )
{
   if ( f )
   {
      java.lang.String oldValue = accKey;
      accKey = newValue;
      d.a( "acckey",
                                 oldValue,
                                 accKey );
   }
   else
      accKey = newValue;
}
/* Overridden to make this method final */
protected final void a( boolean newBusyValue )
{
   super.a( newBusyValue );
}
/**
 * Assigns the primary key of the dataId without marking it as changed.
 */
final void setBusinessNameInternal( java.lang.String newNameValue )
{
	 dataId.assignPrimKey(newNameValue);
}
/* Used by a refresh: fires the change event without marking the field as changed */
final void assignUrlName( java.lang.String newValue )
{
   if ( f )
   {
      java.lang.String oldValue = urlName;
      urlName = newValue;
      d.a( "urlnm",
                                 oldValue,
                                 urlName );
   }
   else
      urlName = newValue;
}
/**
 * inserts the data object values into the DBMS
 */
public final void add()
{
	try
    {
	  // Check and set the existence of the lock
	  if ( !L() &&
         N() )
	  {
		 // The name passed here must be one that a(String, Object[]) dispatches on.
		 b( "add()", new Object[] {});
		 return;
	  }

	  try
	  {
        // Verify the existence of the connection
        if ( getConnection() == null )
           throw new DAException("NO_CONNECT_EXIST");

        c = getConnection().d().prepareStatement(
            "INSERT INTO " + schemaPrefix + "\"tacces\" (" +
            "                   \"primkey\"," +
            "                   \"acckey\"," +
            "                   \"urlnm\" )" +
            "           VALUES (" +
            "?," +
            "                   ?," +
            "                   ?) ");

   // Verify the nullability of the column - primkey
   if ( dataId.getPrimKey() == null )
      throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

   // Verify the length of the column - primkey
   if ( dataId.getPrimKey().length() > 10 )
      throw new DAException("INVALID_LENGTH", "primkey");

   // Parameter order follows the column list above: primkey, acckey, urlnm.
   c.setObject(1, dataId.getPrimKey(), Types.CHAR );
   // Verify the nullability of the column - acckey
   if ( accKey == null )
      throw new DAException("COLUMN_NOT_NULLABLE", "acckey");

   // Verify the length of the column - acckey
   if ( accKey.length() > 10 )
      throw new DAException("INVALID_LENGTH", "acckey");

   c.setObject(2, accKey, Types.CHAR );
   // Verify the nullability of the column - urlnm
   if ( urlName == null )
      c.setNull(3, Types.VARCHAR );
   else
   {
      // Verify the length of the column - urlnm
      if ( urlName.length() > 255 )
         throw new DAException("INVALID_LENGTH", "urlnm");

      c.setObject(3, urlName, Types.VARCHAR );
   }
   int updateCount;
   // An insert must report exactly one row; otherwise DAException is raised after the statement
   // has run.
   if ( (updateCount = c.executeUpdate()) == 0 )
   {
      c.close();
      throw new DAException("METHOD_AFFCTD_NOROWS");
   }
   else
   if ( updateCount > 1 )
   {
      c.close();
      throw new DAException("METHOD_AFFCTD_MULTROWS");
   }
   c.close();
   }
   catch ( SQLException sqle )
   {
      throw new DAException("ERROR_IN_METHOD", "add() ", sqle );
   }
   finally
   {
      try
      {
         if ( c != null )
            c.close();
      }
      catch ( SQLException sqle )
      {
         // swallowed, so a close failure cannot hide the error already leaving the try block
      }
      c = null;
      super.a( false );
   }

   b( false );
   
   e.b( "add()", null );
    
   } catch ( Throwable throwable )
   {
      // Lets a checked DAException leave this method even though it declares no throws clause.
      throw sneakyThrow( throwable );
   }
   
}
/**
 * Performs a cloning operation on the current object.
 * @return java.lang.Object A clone of this object.
 */
public final Object clone()
{
    // The new object's changeFlags start all false, so a clone never looks modified.
    AccessRecord8 bo = new AccessRecord8( (KeyState) dataId.clone(), M() );

   bo.accKey = accKey;
   bo.urlName = urlName;


    return (Object) bo;
}
/**
 * Deletes the data object from the DBMS 
 */
public final void delete()
{
	try
    {
	  // Check and set the existence of the lock
	  if ( !L() &&
         N() )
	  {
		 b( "delete()", new Object[] {});
		 return;
	  }

	  try
	  {
      // Verify the existence of the connection
      if ( getConnection() == null )
         throw new DAException("NO_CONNECT_EXIST");

      c = getConnection().d().prepareStatement(
            "DELETE FROM " + schemaPrefix + "\"tacces\" WHERE " +
         "             \"primkey\" = ? ");

      // Verify the nullability of the column - primkey
      if ( dataId.getPrimKey() == null )
         throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

      // Verify the length of the column - primkey
      if ( dataId.getPrimKey().length() > 10 )
         throw new DAException("INVALID_LENGTH", "primkey");

      c.setObject(1, dataId.getPrimKey(), Types.CHAR );
      
      int updateCount;
      if ( (updateCount = c.executeUpdate()) == 0 )
      {
        c.close();
        throw new DAException("METHOD_AFFCTD_NOROWS" );
      }
      else if ( updateCount > 1 )
      {
        c.close();
        throw new DAException("METHOD_AFFCTD_MULTROWS" );
      }
      c.close();
    }
    catch ( SQLException sqle )
    {
      throw new DAException("ERROR_IN_METHOD", "delete() ", sqle );
    }
    finally
    {
      try
      {
        if ( c != null )
          c.close();
      }
      catch ( SQLException sqle )
      {
        // swallowed, so a close failure cannot hide the error already leaving the try block
      }
      c = null;
      super.a( false );
    }

    b( false );
    
   e.b( "delete()", null );
    
   } catch ( Throwable throwable )
   {
      throw sneakyThrow( throwable );
   }
   
}
/**
 * Compares this object to one passed in.  Verifies that all the instance fields are the same.
 * @return boolean True if the objects are the same, False otherwise.
 * @param object java.lang.Object The object to be compared with.
 */
public final boolean equals( Object object )
{
	// instanceof also returns false for null.
	if ( !(object instanceof AccessRecord8) )
    	return false;

   AccessRecord8 bObj = (AccessRecord8) object;

   if ( !dataId.equals ( bObj.dataId ) )
      return false;


   // The reference check covers the case where both values are null.
   if ( accKey != bObj.accKey )
   {
      if ( accKey == null ||
           bObj.accKey == null )
         return false;
      else if ( !accKey.equals(bObj.accKey))
         return false;
   }

   if ( urlName != bObj.urlName )
   {
      if ( urlName == null ||
           bObj.urlName == null )
         return false;
      else if ( !urlName.equals(bObj.urlName))
         return false;
   }


    return true;
}
/**
 * Return the value of the accKey property.
 * @return java.lang.String The current value of the property.
 */
public final java.lang.String getAccKey()
{
   return accKey;
}
/**
 * Gives access to the database connection the class is currently using:
 * the instance connection, else the default one, else the shared instance.
 */
public final com.ibm.ivj.eab.dab.m getConnection()
{
	if ( M() != null )
		return M();
	else if ( defaultConnection != null )
		return defaultConnection;
	else
		return com.ibm.ivj.eab.dab.m.c();
}
/**
 * Returns the current dataId of the data object.
 */
public final KeyState getDataId()
{
	 return dataId;
}
/**
 * The return value is the default connection used for the class when the
 * instance has no connection of its own.
 * 
 * @see #getConnection()
 * @see #setDefaultConnection(com.ibm.ivj.eab.dab.m)
 */
public static com.ibm.ivj.eab.dab.m getDefaultConnection()
{
	return defaultConnection;
}
/**
 * Returns the dataId of the data object.
 */
public final com.ibm.ivj.eab.dab.s k()
{
	 return ((com.ibm.ivj.eab.dab.s) dataId);
}
/**
 * The complete primary key is provided as a String for the primary key in this object.
 * 
 */
public final java.lang.String getPrimKey()
{
       return dataId.getPrimKey();
}
/**
 * Gives access to the schemaPrefix the class is currently using.
 */
public static java.lang.String getSchemaPrefix()
{
	return schemaPrefix;
}
/**
 * Return the value of the urlName property.
 * @return java.lang.String The current value of the property.
 */
public final java.lang.String getUrlName()
{
   return urlName;
}
/**
 * Always returns true.
 */
public final boolean o()
{
	return true;
}
/**
 * Returns true if this object or its dataId is considered modified.
 */
public final boolean p()
{
	// Modified if either the inherited check or dataId.e() reports true.
	if ( !super.p() &&
		 !dataId.e() )
		return false;
	else
		return true;
}
/**
 * Fills in the data fields for this data object from the DBMS.
 */
public final void retrieve()
{
	try
    {
	  // Check and set the existence of the lock
	  if ( !L() &&
         N() )
	  {
		 b( "retrieve()", new Object[] {});
		 return;
	  }

	  try
	  {
        // Verify the existence of the connection
        if ( getConnection() == null )
           throw new DAException("NO_CONNECT_EXIST");

        c = getConnection().d().prepareStatement(
            "SELECT              \"acckey\","+
            "             \"urlnm\"         FROM " + schemaPrefix + "\"tacces\" WHERE " +
      "             \"primkey\" = ? ");

   // Verify the nullability of the column - primkey
   if ( dataId.getPrimKey() == null )
      throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

   // Verify the length of the column - primkey
   if ( dataId.getPrimKey().length() > 10 )
      throw new DAException("INVALID_LENGTH", "primkey");

   c.setObject(1, dataId.getPrimKey(), Types.CHAR );
   ResultSet resultSet = c.executeQuery();

   // Only the first row is read; no row raises METHOD_NO_RESULTS.
   if ( resultSet.next() )
   {
		// assign methods are used so a refresh does not set changeFlags. wasNull must follow each
		// get directly, because it only refers to the last column read.
		assignAccKey( (java.lang.String) resultSet.getString( 1 ) );
		if ( resultSet.wasNull() )
			assignAccKey( (java.lang.String) null );
		assignUrlName( (java.lang.String) resultSet.getString( 2 ) );
		if ( resultSet.wasNull() )
			assignUrlName( (java.lang.String) null );
   }
   else
   {
	   c.close();
       throw new DAException("METHOD_NO_RESULTS");
   }

   resultSet.close();
   c.close();
   }
   catch ( SQLException sqle )
   {
      throw new DAException("ERROR_IN_METHOD", "retrieve() ", sqle );
   }
   finally
   {
      // Closing the statement also closes any result set it produced.
      try
      {
         if ( c != null )
            c.close();
      }
      catch ( SQLException sqle )
      {
         // swallowed, so a close failure cannot hide the error already leaving the try block
      }
      c = null;
      super.a( false );
   }
   // Clears the flags after a refresh, so the loaded values do not count as pending changes.
   b( false );
   
   e.a( "retrieve()", null );
    
   } catch ( Throwable throwable )
   {
      throw sneakyThrow( throwable );
   }
   
}
/**
 * Set the accKey to a new value.
 * @param newValue java.lang.String The new value.
 */
public final void setAccKey( java.lang.String newValue )
{
   java.lang.String oldValue = accKey;

   // The flag is set even when the value is unchanged, so the column is written on the next
   // update(). It must be set before b(true), which leaves flags alone.
   changeFlags[0] = true;

   accKey = newValue;

   // Step 1: This object has changed
   b( true );

   // Step 2: Inform listeners of the changed value
   d.a( "acckey",
                              oldValue,
                              newValue );
}
/**
 * Sets all the changedFlags for the single field keys to true.
 */
private void markAllChanged()
{
    for ( int cnt = 0; cnt < changeFlags.length; cnt++ )
        changeFlags[ cnt ] = true;
}
/**
 * Replaces the dataId, marks its fields as changed and informs the listeners.
 */
private void setDataId( KeyState aDataId ) throws DAException
{
	// Rejected before any state changes.
	if ( aDataId == null )
		throw new DAException("CANT_SET_DATAID_NULL");
		
	KeyState oldValue = dataId;
	dataId = aDataId;
	dataIdHelper.a(dataId);
	b( true );

    // Set the dataId's modified flags
    for ( int cnt = 0; cnt < dataId.changeFlags.length; cnt++ )
        dataId.changeFlags[cnt] = true;


	a( "dataId", oldValue, dataId );
	// Reports the key from the dataId captured before the swap.
	a( "primkey", oldValue.getPrimKey(), dataId.getPrimKey() );
}
/**
 * This identifies the default connection that is used when instances are created without
 * specifying a specific connection.
 * @see #getDefaultConnection()
 * @see #getConnection()
 * @param newDefaultConnection the new default connection
 */
public static void setDefaultConnection(com.ibm.ivj.eab.dab.m newDefaultConnection)
{
	defaultConnection = newDefaultConnection;
}
/**
 * Sets the modified value of the Data Access Object.  This is overridden to ensure
 * that if the new value is false. both this object, the modified flags for the
 * field members, and the modified flags for the data Id are set to false.
 */
public final void b( boolean aFlag )
{
   // Clearing also resets dataId and every field flag, before the inherited call. Setting true
   // leaves the flags as they are.
   if ( !aFlag )
   {
		this.dataId.b( false );
      for ( int cnt = 0; cnt < changeFlags.length; cnt++ )
          changeFlags[ cnt ] = false;
   }
   super.b( aFlag );
}
/**
 * Fills the dataId with the provided key.
 */
public final void setDataIdValue(String s)
{
	dataId.setPrimKey(s);
}
/**
 * Sets the schema prefix.  Makes sure that the value ends in a '.'.
 */
public static void setSchemaPrefix(String aPrefix)
{
	// For example "ABC" becomes "ABC.", "ABC." stays as it is, and null becomes "".
	if ( aPrefix == null )
    	schemaPrefix = "";
	else
	if ( !aPrefix.equals("")
	&&	 !aPrefix.endsWith(".") )
        schemaPrefix = aPrefix + ".";            
	else	
    	schemaPrefix = aPrefix;
}
/**
 * Set the urlName to a new value.
 * @param newValue java.lang.String The new value.
 */
public final void setUrlName( java.lang.String newValue )
{
   java.lang.String oldValue = urlName;

   changeFlags[1] = true;

   urlName = newValue;

   // Step 1: This object has changed
   b( true );

   // Step 2: Inform listeners of the changed value
   d.a( "urlnm",
                              oldValue,
                              newValue );
}
/**
 * The string which is returned contains the various field contents, with the values
 * separated by periods (.).
 * @return java.lang.String A String representation of the data object 
 */
public final java.lang.String toString()
{
	final String DELIM = ".";


	StringBuffer buf = new StringBuffer();
	// A null value appears as "null". For example, key "K1", accKey "A" and urlName null give
	// "K1.A.null".
	buf.append( dataId.getPrimKey() ).append(DELIM);
	buf.append( accKey ).append(DELIM);
	buf.append( urlName );

	return( buf.toString() );

}
/**
 * Updates the data object in the DBMS with the property values
 */
public final void update()
{
	try
    {
	  // Check and set the existence of the lock
	  if ( !L() &&
         N() )
	  {
		 // null args are accepted because the "update()" case in a() never reads them.
		 b( "update()", null );
		 return;
	  }

	  try
	  {
		// Checks for the existence of a connection from the pool
		if ( getConnection() == null )
			throw new DAException("NO_CONNECT_EXIST");

		// An update with nothing modified fails here, before any statement is prepared.
		if ( !p() )
			throw new DAException("NO_CHANGES_MADE");
			
		// If the dataId has been modified, it should be treated as though
		// all the fields were dirty.
		if ( dataId.e() )
			markAllChanged();
		
		// Only flagged columns are in the SET list. With both flagged the order is acckey 1, urlnm
		// 2, primkey 3; with only urlName it is urlnm 1, primkey 2.
		c = getConnection().d().prepareStatement( queryTemplate.a( schemaPrefix, changeFlags ) );

		int i = 1;

      if ( changeFlags[0] )
      {
         // Verify the nullability of the column - acckey
         if ( accKey == null )
            throw new DAException("COLUMN_NOT_NULLABLE", "acckey");

         // Verify the length of the column - acckey
         if ( accKey.length() > 10 )
            throw new DAException("INVALID_LENGTH", "acckey");

         c.setObject( i++, accKey, Types.CHAR );
      }

      if ( changeFlags[1] )
      {
         // Verify the nullability of the column - urlnm
         if ( urlName == null )
            c.setNull( i++, Types.VARCHAR );
         else
         {
            // Verify the length of the column - urlnm
            if ( urlName.length() > 255 )
               throw new DAException("INVALID_LENGTH", "urlnm");

            c.setObject( i++, urlName, Types.VARCHAR );
         }
      }

      // Verify the nullability of the column - primkey
      if ( dataId.getPrimKey() == null )
         throw new DAException("COLUMN_NOT_NULLABLE", "primkey");

      // Verify the length of the column - primkey
      if ( dataId.getPrimKey().length() > 10 )
         throw new DAException("INVALID_LENGTH", "primkey");

      // i is not incremented here; the key is always the last parameter.
      c.setObject(i ,dataId.getPrimKey(), Types.CHAR );
      
      int updateCount;
      if ( (updateCount = c.executeUpdate()) == 0 )
        throw new DAException("METHOD_AFFCTD_NOROWS" );
      else if ( updateCount > 1 )
        throw new DAException("METHOD_AFFCTD_MULTROWS" );
      
	  }
	  catch ( SQLException sqle )
	  {
		throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
	  }
	  finally
	  {
		// Cleanup and get out
	  	try
	  	{
			if ( c != null )
				c.close();
	  	}
	  	catch ( SQLException sqle )
	  	{
			throw new DAException("ERROR_IN_METHOD", "update() ", sqle);
	  	}
        c = null;
        super.a( false );
	  }

	  b( false );
    
   e.b( "update()", null );
    
   } catch ( Throwable throwable )
   {
      throw sneakyThrow( throwable );
   }
   
}
/**
 * Rethrows the given exception without declaring it.
 */
private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
{
    // Because of generic erasure this cast is unchecked, so the original throwable propagates
    // unchanged. T is inferred as RuntimeException at the call sites.
    throw (T) thrown;
}
}
