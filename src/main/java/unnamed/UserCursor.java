/*
 * Wraps a DepartmentUserRecord and exposes its department and user codes, its insert, update and
 * retrieve-for-update calls, and a stored-procedure call that assigns the next user. The first
 * constructor also sets DepartmentUserRecord's shared manager and schema prefix, which are static,
 * so it affects every record that uses them. Failures are turned into DataAccessException and
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;

public final class UserCursor extends RecordSource implements ValueHolder
{

  private DepartmentUserRecord helper;

  public UserCursor(com.ibm.ivj.eab.dab.m paramDatabaseConnection, String paramString)
  {
    helper = new DepartmentUserRecord(paramDatabaseConnection);
    DepartmentUserRecord.setSharedManager(paramDatabaseConnection);
    if (paramString == null)
      DepartmentUserRecord.setSchemaPrefix(Util.current.getConnectionManager());
    else
      DepartmentUserRecord.setSchemaPrefix(paramString);
  }

  public UserCursor(DepartmentUserRecord paramDepartmentUserRecord)
  {
    helper = paramDepartmentUserRecord;
  }

  public final String getDepartmentCode()
  {
    return helper.getDepartmentCode();
  }

  public final String getUserCode()
  {
    return helper.getUserCode();
  }

  public final void setDepartmentCode(String paramString)
  {
    helper.setDepartmentCode(paramString);
  }

  public final void setUserCode(String paramString)
  {
    helper.updateUserCode(paramString);
  }

  public final void add()
  {
    try
    {
      try
      {
        helper.insert();
      }
      catch (Exception localException)
      {
        String str;
        // The match is on the exact class name. A DAException is wrapped with its details, while a
        // subclass or any other exception becomes EXCEPTIONFND carrying only the class name.
        if ((str = localException.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
          throw new DataAccessException((DAException)localException);
        throw new DataAccessException("EXCEPTIONFND", str);
      }
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }

  public final void update()
  {
    try
    {
      try
      {
        helper.update();
      }
      catch (Exception localException)
      {
        String str;
        if ((str = localException.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
          throw new DataAccessException((DAException)localException);
        throw new DataAccessException("EXCEPTIONFND", str);
      }
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }

  public final String getNextUser(int paramInt)
  {
    CallableStatement localCallableStatement = null;
    try
    {
      // Parameter 3 carries the department code in and the assigned department back out. Parameter
      // 4 returns the user code and parameter 5 the failure message.
      localCallableStatement = helper.getConnectionManager().d().prepareCall(new StringBuffer().append("Call ").append(DepartmentUserRecord.getSchemaPrefix()).append("\"NEXTUSER\"").append("(?,?,?,?,?) ").toString());
      localCallableStatement.registerOutParameter(3, 1);
      localCallableStatement.registerOutParameter(4, 1);
      localCallableStatement.registerOutParameter(5, 1);
      localCallableStatement.setString(1, DepartmentUserRecord.getSchemaPrefix());
      localCallableStatement.setInt(2, paramInt);
      localCallableStatement.setString(3, helper.getDepartmentCode());
      localCallableStatement.execute();
      String str2 = localCallableStatement.getString(4);
      String str3 = localCallableStatement.getString(3);
      // "---" and "+++" signal a failure; the message is in the fifth parameter
      if ((str2.equals("---")) || (str2.equals("+++")))
      {
        String str4 = localCallableStatement.getString(5);
        throw new Exception(str4);
      }
      // On success the helper takes both returned codes. The result is the department code
      // followed by the user code, so "AB" and "001" give "AB001".
      setUserCode(str2);
      setDepartmentCode(str3);
      return new StringBuffer().append(helper.getDepartmentCode()).append(helper.getUserCode()).toString();
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
    finally
    {
      // Closed in finally, whether the call succeeded, returned a failure marker or threw.
      DatabaseAccess2.closeQuietly(localCallableStatement, null);
    }
  }

  public final void retrieveForUpdate(int paramInt)
  {
    try
    {
      try
      {
        helper.retrieveAndUpdate(paramInt);
      }
      catch (Exception localException)
      {
        String str;
        if ((str = localException.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException"))
          throw new DataAccessException((DAException)localException);
        throw new DataAccessException("EXCEPTIONFND", str);
      }
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
