/*
 * Wraps a DeptUserNumber record: the getters and setters forward to it, while add, update and
 * retrieveForUpdate call its data-access operations and turn any failure into DataAccessException.
 * getNextUser calls the NEXTUSER stored procedure with the schema prefix, a length and the current
 * department code, then writes the returned codes back into the record. The schema prefix and
 * connection manager are set by the constructors through static calls on DeptUserNumber, not on
 * the wrapped instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.CallableStatement;

/**
 * Wraps a DeptUserNumber record, forwarding access to its department and user
 * codes, and fetches the next user number through the NEXTUSER stored
 * procedure.
 */
public final class OracleUserNumberWrapper extends RecordSource implements ValueHolder {

  /**
   * setDepartmentCode and setUserCode write the department and user codes of this record.
   */
  private DeptUserNumber userNumber;

  /**
   * Passes the current connection manager from Util to setSchemaPrefix.
   */
  public OracleUserNumberWrapper() {
    userNumber = new DeptUserNumber();
    DeptUserNumber.setSchemaPrefix(Util.current.getConnectionManager());
  }

  /**
   * Wraps an existing record as it is; no prefix or connection manager is set.
   */
  public OracleUserNumberWrapper(DeptUserNumber subsystem) {
    userNumber = subsystem;
  }

  public OracleUserNumberWrapper(com.ibm.ivj.eab.dab.m con, String prefix) {
    userNumber = new DeptUserNumber(con);
    DeptUserNumber.setConnectionManager(con);
    // A null prefix falls back to the same source that the default constructor uses.
    if (prefix == null) {
      DeptUserNumber.setSchemaPrefix(Util.current.getConnectionManager());
    }
    else {
      DeptUserNumber.setSchemaPrefix(prefix);
    }
  }

  public final String getDepartmentCode() {
    return userNumber.getDepartmentCode();
  }

  public final String getUserCode() {
    return userNumber.getUserCode();
  }

  public final void setDepartmentCode(String depcode) {
    userNumber.setDepartmentCode(depcode);
  }

  public final void setUserCode(String number) {
    userNumber.setUserCode(number);
  }

  public final void add() throws DataAccessException {
    try {
      userNumber.add96();
    }
    catch (Exception exception) {
      String exception1;
      // Errors are told apart by exact class name. A DAException is wrapped whole, while any other
      // exception, including a subclass of DAException, becomes an EXCEPTIONFND error that carries
      // only its class name.
      if (!(exception1 = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException("EXCEPTIONFND", exception1);
      }
      else {
        throw new DataAccessException((DAException)exception);
      }
    }
  }

  public final void update() throws DataAccessException {
    try {
      userNumber.update102();
    }
    catch (Exception exception) {
      String exception1;
      if (!(exception1 = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException("EXCEPTIONFND", exception1);
      }
      else {
        throw new DataAccessException((DAException)exception);
      }
    }
  }

  public final String getNextUser(int length) throws Exception {
    String departcd;
    String usercode;
    // The call text is "Call", then the schema prefix, then the quoted name NEXTUSER and five
    // placeholders. The double quotes make Oracle match the procedure name case-sensitively.
    CallableStatement stmtCall = userNumber.resolveManager().
                                 d().prepareCall( (new StringBuffer()).append(
      "Call ").append(DeptUserNumber.getSchemaPrefix()).append(
      "\"NEXTUSER\"").append("(?,?,?,?,?) ").toString());
    try {
    // Parameters 3 to 5 are registered as OUT with type code 1, which is java.sql.Types.CHAR.
    // Parameter 3 is also set as input, so the department code goes in and comes back out.
    stmtCall.registerOutParameter(3, 1);
    stmtCall.registerOutParameter(4, 1);
    stmtCall.registerOutParameter(5, 1);
    stmtCall.setString(1, DeptUserNumber.getSchemaPrefix());
    stmtCall.setInt(2, length);
    stmtCall.setString(3, getDepartmentCode());
    stmtCall.execute();
    usercode = stmtCall.getString(4);
    departcd = stmtCall.getString(3);
    // The procedure signals failure with three dashes or three plus signs as the user code, and
    // parameter 5 then holds the message that is thrown. Otherwise, for example, department D1 and
    // user 0042 are stored and D10042 is returned.
    if (usercode.equals("---") || usercode.equals("+++")) {
      String msg = stmtCall.getString(5);
      throw new Exception(msg);
    }
    else {
      setUserCode(usercode);
      setDepartmentCode(departcd);
      return (new StringBuffer()).append(getDepartmentCode()).append(getUserCode()).toString();
    }
    }
    finally {
      // The statement is closed on both the success path and the thrown-message path.
      DatabaseAccess2.closeQuietly(stmtCall, null);
    }
  }

  /**
   * The int argument is passed to retrieveWithTimeout, and errors are converted as in add.
   */
  public final void retrieveForUpdate(int timeout) throws DataAccessException {
    try {
      if (Util.current.isAtEnd()) {
        userNumber.retrieveWithTimeout(timeout);
      }
      else {
        userNumber.retrieveWithTimeout(timeout);
      }
    }
    catch (Exception exception) {
      String exception1;
      if (!(exception1 = exception.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException("EXCEPTIONFND", exception1);
      }
      else {
        throw new DataAccessException((DAException)exception);
      }
    }
  }
} // end of OracleUserNumberWrapper class
