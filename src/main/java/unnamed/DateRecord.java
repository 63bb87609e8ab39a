/*
 * Adapts a TaskRecord2 to the RecordAccessor4 bean interface: string properties pass straight
 * through, dates convert between java.sql.Date and Timestamp, and the four persistence calls
 * rethrow failures as the unchecked DataAccessException. Default connection and schema prefix are
 * set through static TaskRecord2 calls, so the setting constructors and setDefaultConnection
 * change them for every TaskRecord2.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;
import java.sql.Timestamp;
import lombok.SneakyThrows;

/**
 * Data bean wrapping a TaskRecord2 data access object.
 */

public final class DateRecord extends DbObject implements RecordAccessor4
{

  // Attributes
  private TaskRecord2 dao;

  // Constructors

  public DateRecord()
  {
    // Sets only the schema prefix; the default connection keeps whatever an earlier call set.
    this.dao =  new TaskRecord2();
    TaskRecord2.setSchemaPrefix(Util.current.getConnectionManager());
  }

  public DateRecord(TaskRecord2 collection)
  {
    // Wraps the given record as is, leaving the schema prefix and default connection as earlier
    // calls set them.
    this.dao =  collection;
  }

  public DateRecord(com.ibm.ivj.eab.dab.m connection, String schema)
  {
    this.dao = new TaskRecord2(connection);
    // The connection also becomes the class-wide default; a null schema falls back to the current
    // connection manager.
    TaskRecord2.setDefaultConnection(connection);
    if(schema == null)
      TaskRecord2.setSchemaPrefix(Util.current.getConnectionManager());
    else
      TaskRecord2.setSchemaPrefix(schema);
  }

  // databean methods

  public final boolean isModified()
  { return this.dao.p(); }

  public final String getDescription()
  { return this.dao.getDescription(); }

  public final String getState()
  { return this.dao.getState(); }

  public final String getTitle()
  { return this.dao.getTitle(); }

  public final String getPrimKey()
  { return this.dao.getPrimKey(); }

  public final String getResult()
  { return this.dao.getResult(); }

  public final void setDescription(String value)
  { this.dao.setDescription(value); }

  public final void setState(String value)
  { this.dao.setState(value); }

  public final void setTitle(String value)
  { this.dao.setTitle(value); }

  public final void setPrimKey(String value)
  { this.dao.setPrimKey(value); }

  public final void setResult(String value)
  { this.dao.setResult(value); }



  @SneakyThrows
  public final void update()
  {
    // Translates any exception: only a class named exactly DAException has its values copied,
    // while any other type, a DAException subclass included, becomes an EXCEPTIONFND message
    // carrying its class name. add, retrieve and delete repeat this.
    try
    { this.dao.update(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }

  @SneakyThrows
  public final void add()
  {
    try
    { this.dao.add(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }

  @SneakyThrows
  public final void retrieve()
  {
    try
    { this.dao.retrieve(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }

  @SneakyThrows
  public final void delete()
  {
    try
    { this.dao.delete(); }
    catch(Exception e)
    {
      String e_str = e.getClass().getName();
      if(e_str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw new DataAccessException((DAException)e);
      else
        throw new DataAccessException("EXCEPTIONFND", e_str);
    }
  }

  public final ConnectionHolder getConnection()
  {return new ConnectionHolder(this.dao.resolveConnection()); }

  public final void setDefaultConnection(ConnectionHolder value)
  { TaskRecord2.setDefaultConnection(value.getSession()); }

  public final Date getStartDate()
  {
    // A null timestamp makes getTime throw NullPointerException. getTime folds nanoseconds into
    // whole milliseconds, so nanos of 123456789 give 123 ms and the other 456789 ns are lost.
    Timestamp timestamp = this.dao.getStartDate();
    return new Date(timestamp.getTime());
  }

  public final Date getEndDate()
  {
    Timestamp timestamp = this.dao.getEndDate();
    return new Date(timestamp.getTime());
  }

  public final void setStartDate(Date value)
  {
    // A null value throws NullPointerException; the Timestamp gets the same millisecond value.
    Timestamp timestamp = new Timestamp(value.getTime());
    this.dao.setStartDate(timestamp);
  }

  public final void setEndDate(Date value)
  {
    Timestamp timestamp = new Timestamp(value.getTime());
    this.dao.setEndDate(timestamp);
  }



}
