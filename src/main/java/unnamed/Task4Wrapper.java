package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

/**
 * Wraps a DB2/Derby task record and turns its data access errors into DataAccessException.
 */
public final class Task4Wrapper extends DbObject implements RecordAccessor4
{
  private Task4 task;

  // CONSTRUCTORS
  //
  public Task4Wrapper(com.ibm.ivj.eab.dab.m dbc, String prefix)
  {
    task = new Task4(dbc);
    Task4.setDefaultConnectionManager(dbc);
    if (null == prefix)
      Task4.setSchemaPrefix(Util.current.getConnectionManager());
    else
      Task4.setSchemaPrefix(prefix);
  }
  public Task4Wrapper(Task4 people)
  {
    task = people;
  }

  /**
   * Returns if this record is modified and not saved.
   */
  public final boolean isActive()
  {
    return task.p();
  }
  /**
   * Returns the name.
   * @return String
   */
  public final String getName8()
  {
    return task.getDescription();
  }
  /**
   * Returns the address.
   * @return String
   */
  public final String getAddress()
  {
    return task.getState();
  }
  /**
   * Returns the phone.
   * @return String
   */
  public final String getPhone()
  {
    return task.getTitle();
  }
  /**
   * Returns the email.
   * @return String
   */
  public final String getEmail()
  {
    return task.getPrimKey();
  }
  /** 
   * Returns the note.
   * @return String
   */
  public final String getNote()
  {
    return task.getResult();
  }
    
  /**
   * Sets the name.
   * @param name The name to set
   */
  public final void setName(String name)
  {
    task.setDescription(name);
  }

  /**
   * Sets the address.
   * @param address The address to set
   */
  public final void setAddress(String address)
  {
    task.setState(address);
  }

  /**
   * Sets the phone.
   * @param phone The phone to set
   */
  public final void setPhone(String phone)
  {
    task.setTitle(phone);
  }

  /**
   * Sets the email.
   * @param email The email to set
   */
  public final void setEmail(String email)
  {
    task.setPrimKeyDirect(email);
  }

  /**
   * Sets the note.
   * @param note The note to set
   */
  public final void setNote(String note)
  {
    task.setResult(note);
  }

  /**
   * Using the object project and field primary key setting,
   * updates the record in the database.
   */
  public final void updateRecord()
  {
    try
    {
      task.add();
    }
    catch (Exception e)
    {
      String exception = e.getClass().getName();
      if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw rethrow(new DataAccessException((DAException)e));
      else
        throw rethrow(new DataAccessException("EXCEPTIONFND",exception));
    }
  }

  /**
   * Using the object project and field primary key setting,
   * updates the record in the database.
   */
  public final void insertRecord()
  {
    try
    {
      task.update();
    }
    catch (Exception e)
    {
      String exception = e.getClass().getName();
      if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw rethrow(new DataAccessException((DAException)e));
      else
        throw rethrow(new DataAccessException("EXCEPTIONFND",exception));
    }
  }

  /**
   * Using the object project and field primary key setting,
   * refresh the record from the database to get the latest data.
   */
  public final void refresh()
  {
    try
    {
      task.retrieve();
    }
    catch (Exception e)
    {
      String exception = e.getClass().getName();
      if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw rethrow(new DataAccessException((DAException)e));
      else
        throw rethrow(new DataAccessException("EXCEPTIONFND",exception));
    }
  }

  /**
   * Using the object project and field primary key setting,
   * delete the record from the database.
   */
  public final void deleteRecord()
  {
    try
    {
      task.delete();
    }
    catch (Exception e)
    {
      String exception = e.getClass().getName();
      if (exception.equals("com.ibm.ivj.eab.dataaccess.DAException"))
        throw rethrow(new DataAccessException((DAException)e));
      else
        throw rethrow(new DataAccessException("EXCEPTIONFND",exception));
    }
  }

  /*
   * Returns the session interface object for the session.
   */
  public final ConnectionHolder getRow()
  {
      return new ConnectionHolder(task.getConnectionManager());
  }

  /*
   * Sets the session interface object for the session.
   */
  public final void setRow(ConnectionHolder sess)
  {
    Task4.setDefaultConnectionManager(sess.getSession());
  }

  /**
   * Returns the created.
   * @return Date
   */
  public final Date getCreated()
  {
    return task.getStart();
  }
  /**
   * Returns the modified.
   * @return Date
   */
  public final Date getModified()
  {
    return task.getEnd();
  }

  /**
   * Sets the created.
   * @param created The created to set
   */
  public final void setCreated(Date created)
  {
    task.setStart(created);
  }

  /**
   * Sets the modified.
   * @param modified The modified to set
   */
  public final void setModified(Date modified)
  {
    task.setEnd(modified);
  }

  /**
   * Throws the given exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

}
