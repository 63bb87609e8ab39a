package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;

/**
 * Wraps a task record and turns its data access errors into DataAccessException.
 */
public final class RecordWrapper4 extends DbObject implements RecordAccessor4
{
  private Task2 task;

  // CONSTRUCTORS
  //
  public RecordWrapper4(com.ibm.ivj.eab.dab.m dbc, String prefix)
  {
    task = new Task2(dbc);
    Task2.setConnectionManager(dbc);
    if (null == prefix)
      Task2.setTablePrefix(Util.current.getConnectionManager());
    else
      Task2.setTablePrefix(prefix);
  }
  public RecordWrapper4(Task2 people)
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
    task.setPrimKey(email);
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
      task.insert();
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
    Task2.setConnectionManager(sess.getSession());
  }

  /**
   * Returns the created.
   * @return Date
   */
  public final Date getCreated()
  {
    return task.getStartDate();
  }
  /**
   * Returns the modified.
   * @return Date
   */
  public final Date getModified()
  {
    return task.getEndDate();
  }

  /**
   * Sets the created.
   * @param created The created to set
   */
  public final void setCreated(Date created)
  {
    task.setStartDate(created);
  }

  /**
   * Sets the modified.
   * @param modified The modified to set
   */
  public final void setModified(Date modified)
  {
    task.setEndDate(modified);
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
