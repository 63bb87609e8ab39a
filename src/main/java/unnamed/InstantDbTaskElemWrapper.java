/*
 * Wraps an InstantDbTaskElemRecord, exposing its element and task keys and turning its insertRow
 * and deleteRow calls into insert and delete. Any exception from those calls becomes a
 * DataAccessException: a DAException is wrapped directly, and anything else is reported by class
 * name with the EXCEPTIONFND code. Connection and schema settings go to static setters on
 * InstantDbTaskElemRecord, so they affect every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class InstantDbTaskElemWrapper extends DataSourceBase2
  implements DocUrlAccess
{
  private InstantDbTaskElemRecord dataAccess;

  public InstantDbTaskElemWrapper()
  {
    this.dataAccess = new InstantDbTaskElemRecord();
    // The schema prefix comes from Util.current.getConnectionManager(), just as in the
    // two-argument constructor when its schema argument is null.
    InstantDbTaskElemRecord.setSchemaPrefix(Util.current.getConnectionManager());
  }

  /**
   * The connection is set on InstantDbTaskElemRecord statically, so it applies to every InstantDbTaskElemRecord user. A null
   * schema falls back to the configured value.
   */
  public InstantDbTaskElemWrapper(com.ibm.ivj.eab.dab.m paramDatabaseConnection, String paramString)
  {
    this.dataAccess = new InstantDbTaskElemRecord(paramDatabaseConnection);
    InstantDbTaskElemRecord.setConnectionManager(paramDatabaseConnection);
    if (paramString == null)
      InstantDbTaskElemRecord.setSchemaPrefix(Util.current.getConnectionManager());
    else
      InstantDbTaskElemRecord.setSchemaPrefix(paramString);
  }

  public final String getElemKey()
  {
    return this.dataAccess.getElemKey();
  }

  public final String getTaskKey() {
    return this.dataAccess.getTaskKey();
  }

  /**
   * The element key is stored through setDataTag, and the task key below through setDataLabel.
   */
  public final void setElemKey(String paramString) {
    this.dataAccess.setDataTag(paramString);
  }

  public final void setTaskKey(String paramString) {
    this.dataAccess.setDataLabel(paramString);
  }

  public final void insert()
  {
    try {
      this.dataAccess.insertRow();
    } catch (Exception localException1) {
      String str = localException1.getClass().getName();
      DataAccessException localObject;
      // Matching on the exact class name sends subclasses of DAException to the EXCEPTIONFND
      // branch, under their own class name.
      if (str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
        DAException localDAException1 = (DAException)localException1;

        localObject = new DataAccessException(localDAException1);
      }
      else {
        localObject = new DataAccessException("EXCEPTIONFND", str);
      }
      throw rethrow(localObject);
    }
  }

  public final void delete()
  {
    try
    {
      this.dataAccess.deleteRow();
    } catch (Exception localException1) {
      String str = localException1.getClass().getName();
      DataAccessException localObject;
      if (str.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
        DAException localDAException1 = (DAException)localException1;

        localObject = new DataAccessException(localDAException1);
      }
      else {
        localObject = new DataAccessException("EXCEPTIONFND", str);
      }
      throw rethrow(localObject);
    }
  }

  public final ConnectionHolder getConnection()
  {
    // Each call builds a new ConnectionHolder around the record's c().
    return new ConnectionHolder(this.dataAccess.c());
  }

  public final void setConnection(ConnectionHolder paramAppContext)
  {
    // Static, so it changes the connection for every InstantDbTaskElemRecord user.
    InstantDbTaskElemRecord.setConnectionManager(paramAppContext.getSession());
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
