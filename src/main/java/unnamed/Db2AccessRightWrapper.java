/*
 * Wraps an AccessRight4 record in the AccessRightRecord/RecordValues contract. Each getter and
 * setter forwards to the wrapped record. The connection-based constructor and setDefaultConnection
 * write static defaults on AccessRight4, so they reach every AccessRight4, whereas the
 * record-based constructor only holds the given record.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class Db2AccessRightWrapper extends AccessRightRecord implements RecordValues
{
  private AccessRight4 accessRight;

  public Db2AccessRightWrapper(com.ibm.ivj.eab.dab.m conn, String schemaPrefix)
  {
    super();

    // The new record is built on conn, and conn plus the schema prefix then become AccessRight4's
    // static defaults for all later users.
    accessRight = new AccessRight4(conn);
    AccessRight4.setDefaultManager(conn);
  
    if (schemaPrefix == null)
    {
      // A null prefix falls back to Util.current.getConnectionManager(); any non-null prefix, even
      // an empty one, is used as given.
      schemaPrefix = Util.current.getConnectionManager();
    }
    AccessRight4.setSchemaPrefix(schemaPrefix);
    
    // Last-access date and time both come from the same instant, 0 milliseconds.
    java.util.Date start = new java.util.Date(0);
    setLastAccess(new java.sql.Date(start.getTime()));
    setLastAccessTime(new java.sql.Time(start.getTime()));
  }
  
  /**
   * Holds the given record as is, leaving AccessRight4's static connection, schema prefix and the
   * last-access values untouched.
   */
  public Db2AccessRightWrapper(AccessRight4 record)
  {
    super();
    accessRight = record;    
  }  
  
  public final String getCode()
  {
    return accessRight.getCode();
  }

  public final String getElemKey()
  {   
    return accessRight.getElemKey();
  }
  
  public final String getFirstName()
  {
    return accessRight.getFirstName();
  }
  
  public final String getName()
  {
    return accessRight.getName();
  }

  public final String getType()
  {
    return accessRight.getType();
  }
  
  public final void setCode(String value)
  {
    accessRight.setCodeAndTrack(value);
  }

  public final void setElemKey(String value)
  {
    accessRight.setElemKeyValue(value);   
  }
  
  public final void setFirstName(String value)
  {
    accessRight.setFirstNameValue(value);
  }
  
  public final void setName(String value)
  {
    accessRight.setNameValue(value);
  }

  public final void setType(String value)
  {
    accessRight.setTypeValue(value);
  }

  /**
   * Wraps any failure of the record operation in a DataAccessException.
   */
  public final void add()
  {
    try
    {
      accessRight.insert();
    }
    catch (Exception ex)
    {
      String className = ex.getClass().getName();
      
      // On a class-name match the exception is cast and wrapped as a DAException; otherwise
      // DataAccessException gets EXCEPTIONFND and only the class name, not the exception object.
      throw (className == "com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)ex) : new DataAccessException("EXCEPTIONFND", className);  
    }
  }
  
  public final void update()
  {
    try
    {
      accessRight.update();
    }
    catch (Exception ex)
    {
      String className = ex.getClass().getName();
      
      throw (className == "com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)ex) : new DataAccessException("EXCEPTIONFND", className);
    }
  }
  
  public final void retrieve()
  {
    try
    {
      accessRight.retrieve();
    }
    catch (Exception ex)
    {
      String className = ex.getClass().getName();
      
      throw (className == "com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)ex) : new DataAccessException("EXCEPTIONFND", className);
    }
  }
  
  public final void delete()
  {
    try
    {
      accessRight.delete();
    }
    catch (Exception ex)
    {
      String className = ex.getClass().getName();
      
      throw (className == "com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException)ex) : new DataAccessException("EXCEPTIONFND", className);
    }
  }
  
  public final ConnectionHolder getConnection()
  {
    // Each call builds a new ConnectionHolder around the record's current connection.
    return new ConnectionHolder(accessRight.getDatabaseConnection());
  }
 
  public final void setDefaultConnection(ConnectionHolder holder)
  { 
    // Changes only AccessRight4's static default; the wrapped record's connection is not
    // reassigned here.
    AccessRight4.setDefaultManager(holder.getSession());
  }

  public final void setLastAccessTime(java.sql.Time value)
  {
    // Date and time go through separate record setters, so set both to describe one moment, as the
    // first constructor does.
    accessRight.setLastAccessTimeValue(value);
  }

  public final java.sql.Time getLastAccessTime()
  {
    return accessRight.getLastAccessTime();
  }

  public final void setLastAccess(java.sql.Date value)
  {
    accessRight.setLastAccessDateValue(value);
  }

  public final java.sql.Date getLastAccess()
  {
    return accessRight.getLastAccessDate();
  }
  
}
