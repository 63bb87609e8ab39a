package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

// CursorWrapper implements ItemAccessor by delegating all calls to an internal AdminBox.
public final class CursorWrapper extends DatabaseAdapter implements ItemAccessor {

    // The wrapped AdminBox
    private AdminBox delegate;

    public CursorWrapper() {
        delegate = new AdminBox();
        AdminBox.setSchema(Util.current.getConnectionManager());
    }

    public CursorWrapper(com.ibm.ivj.eab.dab.m connectionVar, String schemaVar) {
        delegate = new AdminBox(connectionVar);
        AdminBox.setDefaultConnection(connectionVar);
        if (schemaVar == null) {
            AdminBox.setSchema(Util.current.getConnectionManager());
        } else {
            AdminBox.setSchema(schemaVar);
        }
    }

    public final String getName7() {
        return delegate.getElemkey();
    }

    // Set the scheme
    public final void setSchema(String someschema) {
        delegate.setElemkey(someschema);
    }

    // Set the user
    public final void setUser(String someuser) {
        delegate.setFirstname(someuser);
    }

    // Set the password
    public final void setPassword(String passwd) {
        delegate.setName(passwd);
    }

    // Set the URL
    public final void setUrl(String thisurl) {
        delegate.changeType(thisurl);
    }

    // Connect to the database
    public final void connect() throws DataAccessException {
        try {
            delegate.add();
        } catch (Exception e) {
            String classname = e.getClass().getName();
            if (classname.equals(
                "com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException) e);
            } else {
                throw new DataAccessException("EXCEPTIONFND", classname);
            }
        }
    }

    // Close the database
    public final void close() throws DataAccessException {
        try {
            delegate.retrieve();
        } catch (Exception e) {
            String classname = e.getClass().getName();
            if (classname.equals(
                "com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException) e);
            } else {
                throw new DataAccessException("EXCEPTIONFND", classname);
            }
        }
    }

    // Commit the updates
    public final void commit() throws DataAccessException {
        try {
            delegate.delete();
        } catch (Exception e) {
            String classname = e.getClass().getName();
            if (classname.equals(
                "com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException) e);
            } else {
                throw new DataAccessException("EXCEPTIONFND", classname);
            }
        }
    }

    // Get a reference to the Connection object
    public final ConnectionHolder getKeyObject() {
        return new ConnectionHolder(delegate.c());
    }

}
