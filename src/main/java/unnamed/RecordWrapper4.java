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
  public final boolean isModified()
  {
    return task.p();
  }
  /**
   * Returns the description.
   * @return String
   */
  public final String getDescription()
  {
    return task.getDescription();
  }
  /**
   * Returns the state.
   * @return String
   */
  public final String getState()
  {
    return task.getState();
  }
  /**
   * Returns the title.
   * @return String
   */
  public final String getTitle()
  {
    return task.getTitle();
  }
  /**
   * Returns the primary key.
   * @return String
   */
  public final String getPrimKey()
  {
    return task.getPrimKey();
  }
  /** 
   * Returns the result.
   * @return String
   */
  public final String getResult()
  {
    return task.getResult();
  }
    
  /**
   * Sets the description.
   * @param description The description to set
   */
  public final void setDescription(String description)
  {
    task.setDescription(description);
  }

  /**
   * Sets the state.
   * @param state The state to set
   */
  public final void setState(String state)
  {
    task.setState(state);
  }

  /**
   * Sets the title.
   * @param title The title to set
   */
  public final void setTitle(String title)
  {
    task.setTitle(title);
  }

  /**
   * Sets the primary key.
   * @param primKey The primary key to set
   */
  public final void setPrimKey(String primKey)
  {
    task.setPrimKey(primKey);
  }

  /**
   * Sets the result.
   * @param result The result to set
   */
  public final void setResult(String result)
  {
    task.setResult(result);
  }

  /**
   * Using the object project and field primary key setting,
   * adds the record to the database.
   */
  public final void add()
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
  public final void update()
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
   * retrieve the record from the database to get the latest data.
   */
  public final void retrieve()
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
  public final void delete()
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
  public final ConnectionHolder getConnection()
  {
      return new ConnectionHolder(task.getConnectionManager());
  }

  /*
   * Sets the session interface object for the session.
   */
  public final void setDefaultConnection(ConnectionHolder sess)
  {
    Task2.setConnectionManager(sess.getSession());
  }

  /**
   * Returns the start date.
   * @return Date
   */
  public final Date getStartDate()
  {
    return task.getStartDate();
  }
  /**
   * Returns the end date.
   * @return Date
   */
  public final Date getEndDate()
  {
    return task.getEndDate();
  }

  /**
   * Sets the start date.
   * @param startDate The start date to set
   */
  public final void setStartDate(Date startDate)
  {
    task.setStartDate(startDate);
  }

  /**
   * Sets the end date.
   * @param endDate The end date to set
   */
  public final void setEndDate(Date endDate)
  {
    task.setEndDate(endDate);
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
