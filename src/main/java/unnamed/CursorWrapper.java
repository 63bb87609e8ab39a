/*
 * Wraps one AdminBox as an ItemAccessor. Each setter passes one value to the delegate. add,
 * retrieve and delete run the matching delegate call and turn any exception into a
 * DataAccessException. Both constructors also set the schema, and the second also sets the default
 * connection, through calls on the AdminBox class rather than on the delegate instance.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

// CursorWrapper implements ItemAccessor by delegating all calls to an internal AdminBox.
public final class CursorWrapper extends DatabaseAdapter implements ItemAccessor {

    // The wrapped AdminBox
    private AdminBox delegate;

    /**
     * Builds the delegate with its no-argument constructor and passes Util.current's connection
     * manager to AdminBox.setSchema.
     */
    public CursorWrapper() {
        delegate = new AdminBox();
        AdminBox.setSchema(Util.current.getConnectionManager());
    }

    /**
     * The connection goes both to the delegate's constructor and to AdminBox as its default. A
     * null schemaVar falls back to passing Util.current's connection manager to setSchema, as the
     * no-argument constructor does.
     */
    public CursorWrapper(com.ibm.ivj.eab.dab.m connectionVar, String schemaVar) {
        delegate = new AdminBox(connectionVar);
        AdminBox.setDefaultConnection(connectionVar);
        if (schemaVar == null) {
            AdminBox.setSchema(Util.current.getConnectionManager());
        } else {
            AdminBox.setSchema(schemaVar);
        }
    }

    public final String getElemkey() {
        return delegate.getElemkey();
    }

    // Set the scheme
    public final void setSchema(String someschema) {
        delegate.setElemkey(someschema);
    }

    // Set the firstname
    public final void setFirstname(String somefirstname) {
        delegate.setFirstname(somefirstname);
    }

    // Set the password
    public final void setPassword(String passwd) {
        delegate.setName(passwd);
    }

    // Set the type
    public final void setType(String thistype) {
        delegate.changeType(thistype);
    }

    // Add the row
    public final void add() throws DataAccessException {
        // The exception class is matched by its exact name, so a subclass of DAException takes the
        // second branch and is reported as EXCEPTIONFND with its own class name. retrieve and
        // delete follow the same rule.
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

    // Retrieve the row
    public final void retrieve() throws DataAccessException {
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

    // Delete the row
    public final void delete() throws DataAccessException {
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
    public final ConnectionHolder getConnection() {
        // Wraps the delegate's c() in a new ConnectionHolder on every call, so two calls never
        // return the same holder instance.
        return new ConnectionHolder(delegate.c());
    }

}
