/*
 * Wraps an AdmboxRecord delegate, forwarding field setters and the insert, retrieve and delete
 * calls to it. Any exception those calls raise is rethrown as a DataAccessException. Both
 * constructors set the schema through static AdmboxRecord calls rather than on the delegate
 * itself.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class SqlServerAdmBoxWrapper extends DatabaseAdapter implements ItemAccessor {
  private AdmboxRecord delegate;

  public SqlServerAdmBoxWrapper() {
    super();
    delegate = new AdmboxRecord();
    // The schema comes from the current connection manager when no explicit schema is given.
    AdmboxRecord.setSchema(Util.current.getConnectionManager());
  }

  public SqlServerAdmBoxWrapper(com.ibm.ivj.eab.dab.m dsconn, String theSchema) {
    super();
    delegate = new AdmboxRecord(dsconn);
    AdmboxRecord.setSharedConnection(dsconn);
    // A null schema falls back to the connection manager's schema, the same as the no-argument
    // constructor.
    if (theSchema == null) {
      AdmboxRecord.setSchema(Util.current.getConnectionManager());
    } else {
      AdmboxRecord.setSchema(theSchema);
    }
  }

  public final String getElemkey() {
    return delegate.getElemKey();
  }

  public final void setSchema(String theSchema) {
    delegate.setKeyField(theSchema);
  }

  public final void setFirstname(String theFirstname) {
    delegate.setKeyFilter(theFirstname);
  }

  public final void setPassword(String thePassword) {
    delegate.setKeyOrder(thePassword);
  }

  public final void setType(String theType) {
    delegate.updateType(theType);
  }

  public final void add() throws DataAccessException {
    try {
      delegate.insert();
    } catch (Exception ex) {
      String exceptionString = ex.getClass().getName();
      // The exact class name is compared, so a subclass of DAException is not unwrapped and goes
      // to the generic branch, which keeps only its class name.
      if (exceptionString.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException((DAException) ex);
      } else {
        throw new DataAccessException("EXCEPTIONFND", exceptionString);
      }
    }
  }

  public final void retrieve() throws DataAccessException {
    try {
      delegate.retrieve();
    } catch (Exception ex) {
      String exceptionString = ex.getClass().getName();
      if (exceptionString.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException((DAException) ex);
      } else {
        throw new DataAccessException("EXCEPTIONFND", exceptionString);
      }
    }
  }

  public final void delete() throws DataAccessException {
    try {
      delegate.delete();
    } catch (Exception ex) {
      String exceptionString = ex.getClass().getName();
      if (exceptionString.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
        throw new DataAccessException((DAException) ex);
      } else {
        throw new DataAccessException("EXCEPTIONFND", exceptionString);
      }
    }
  }

  public final ConnectionHolder getConnection() {
    // Each call builds a new holder around the delegate's active connection.
    return new ConnectionHolder(delegate.getActiveConnection());
  }
}
