/*
 * Wraps a DepartmentUserBean2 so callers can read and set its department and user codes, add or
 * update it, retrieve it by key, and draw the next user code from the NEXTUSER stored procedure.
 * Persistence failures become DataAccessException as in HsqlPersonWrapper. The no-argument and
 * connection constructors set the schema prefix, and the latter also the shared connection,
 * through static DepartmentUserBean2 methods, which affects every instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;

public final class UserBean extends RecordSource implements ValueHolder
{
   private DepartmentUserBean2 store;
   public UserBean()
   {
     this.store = new DepartmentUserBean2();
     DepartmentUserBean2.setSchemaPrefix(Util.current.getConnectionManager());
   }


   public UserBean(DepartmentUserBean2 bean)
   {
     this.store = bean;
   }


   public UserBean(com.ibm.ivj.eab.dab.m connection,String schemaPrefix)
   {
     this.store = new DepartmentUserBean2(connection);
     DepartmentUserBean2.setSharedConnection(connection);
     if(schemaPrefix == null)
       DepartmentUserBean2.setSchemaPrefix(Util.current.getConnectionManager());
     else
       DepartmentUserBean2.setSchemaPrefix(schemaPrefix);
   }


   public final String getDepartmentCode()
   {
     return this.store.getDepartmentCode();
   }


   public final String getUserCode()
   {
     return this.store.getUserCode();
   }


   public final void setDepartmentCode(String dept)
   {
     this.store.setDepartmentCodeSilently(dept);
   }


   public final void setUserCode(String user)
   {
     this.store.changeUserCode(user);
   }


   public final void add()
   {
    try {
     try {
       this.store.insertRow();
     }
    catch(Exception e) {
       String exceptionType = e.getClass().getName();
       // Only the exact DAException class takes this branch; a subclass is reported by name under
       // "EXCEPTIONFND".
       if(exceptionType.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
         DAException re = (DAException)e;
         throw new DataAccessException(re);
       }

       throw new DataAccessException("EXCEPTIONFND",exceptionType);
     }
    }
    catch(Throwable t) {
       throw rethrow(t);
     }

   }


   public final void update()
   {
    try {
     try {
       this.store.updateChangedColumns();
     }
    catch(Exception e) {
       String exceptionType = e.getClass().getName();
       if(exceptionType.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
         DAException re = (DAException)e;
         throw new DataAccessException(re);
       }

       throw new DataAccessException("EXCEPTIONFND",exceptionType);
     }
    }
    catch(Throwable t) {
       throw rethrow(t);
     }

   }


   public final String getNextUser(int n)
   {
    CallableStatement nextValue = null;
    try {
     String departmentCode = null;
     String user = null;
     // With a schema prefix of APP. the call text becomes Call APP."NEXTUSER"(?,?,?,?,?), and the
     // same prefix is also passed as parameter 1.
     nextValue = this.store.b().d().prepareCall(new StringBuffer().append("Call ").append(DepartmentUserBean2.getSchemaPrefix()).append("\"NEXTUSER\"").append("(?,?,?,?,?) ").toString());
     // Parameter 3 is both input and output: it carries the current department code in and a
     // department code back, while 4 returns the user code and 5 a message.
     nextValue.registerOutParameter(3,java.sql.Types.CHAR);
     nextValue.registerOutParameter(4,java.sql.Types.CHAR);
     nextValue.registerOutParameter(5,java.sql.Types.CHAR);
     nextValue.setString(1,DepartmentUserBean2.getSchemaPrefix());
     nextValue.setInt(2,n);
     nextValue.setString(3,this.store.getDepartmentCode());
     nextValue.execute();
     user = nextValue.getString(4);
     departmentCode = nextValue.getString(3);
     // A user of "---" or "+++" turns the procedure's message into a plain Exception, which the
     // catch below rethrows unchanged.
     if((user.equals("---")) || (user.equals("+++")))
    {
       String message = nextValue.getString(5);
       throw new Exception(message);
     }
   else
    {
       // The returned codes go into the store first, so the result is the stored department code
       // followed by the user code; department "D1" and user "U7" give "D1U7".
       setUserCode(user);
       setDepartmentCode(departmentCode);
       return new StringBuffer().append(this.store.getDepartmentCode()).append(this.store.getUserCode()).toString();
     }
    }
    catch(Throwable t) {
       throw rethrow(t);
     }
    finally {
       // The statement is closed in every outcome, including the sentinel case and SQL failures.
       DatabaseAccess2.closeQuietly(nextValue, null);
     }

   }


   public final void retrieveForUpdate(int someKey)
   {
    try {
     try {
       // Both branches make the same call, so isAtEnd() does not change which row is retrieved.
       if(!Util.current.isAtEnd())
      {
         this.store.retrieveWithTimeout(someKey);
       }
     else {
         this.store.retrieveWithTimeout(someKey);
       }

     }
    catch(Exception e) {
       String exceptionType = e.getClass().getName();
       if(exceptionType.equals("com.ibm.ivj.eab.dataaccess.DAException"))
      {
         DAException re = (DAException)e;
         throw new DataAccessException(re);
       }

       throw new DataAccessException("EXCEPTIONFND",exceptionType);
     }
    }
    catch(Throwable t) {
       throw rethrow(t);
     }

   }


   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
     // Erasure removes the cast, so nothing is checked and the throwable leaves as it is.
     throw (T)thrown;
   }

}
