/*
 * Adapts TaskElem to DocUrlAccess: key getters and setters pass through to one TaskElem built in
 * the constructor, and insert and delete call its add and delete, rethrowing failures as
 * DataAccessException without declaring them. The constructor also sets TaskElem's static default
 * source, as setConnection does. It takes the table prefix from the argument, or from
 * Util.current.getConnectionManager() when the argument is null.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class EntityRecord extends DataSourceBase2 implements DocUrlAccess {

    private TaskElem keyHelper;

    public EntityRecord(com.ibm.ivj.eab.dab.m databaseconnection, String s) {
        keyHelper = new TaskElem(databaseconnection);
        TaskElem.setDefaultSource(databaseconnection);
        if(s == null) {
            TaskElem.setTablePrefix(Util.current.getConnectionManager());
        } else {
            TaskElem.setTablePrefix(s);
        }
    }

    public final String getElemKey() {
        return keyHelper.getElemKey();
    }

    public final String getTaskKey() {
        return keyHelper.getTaskKey();
    }

    public final void setElemKey(String s) {
        // The element key is written through TaskElem.setRawKey, not through a setter named like
        // getElemKey.
        keyHelper.setRawKey(s);
    }

    public final void setTaskKey(String s) {
        keyHelper.setTaskKey(s);
    }

    public final void insert() {
        try {
            keyHelper.add();
            return ;
        }
        catch(Exception exception) {
            // A DAException, matched by exact class name, is wrapped whole; any other exception
            // becomes EXCEPTIONFND carrying only its class name.
            if(exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daexception = (DAException)exception;
                throw sneakyThrow(new DataAccessException(daexception));
            } else {
                throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exception.getClass().getName()));
            }
        }
    }

    public final void delete() {
        try {
            keyHelper.delete();
            return ;
        }
        catch(Exception exception) {
            if(exception.getClass().getName().equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException daexception = (DAException)exception;
                throw sneakyThrow(new DataAccessException(daexception));
            } else {
                throw sneakyThrow(new DataAccessException("EXCEPTIONFND", exception.getClass().getName()));
            }
        }
    }

    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(keyHelper.getActiveConnection());
    }

    public final void setConnection(ConnectionHolder connectionholder) {
        // Only TaskElem's static default source changes; keyHelper is kept, and getConnection
        // still reads keyHelper.getActiveConnection().
        TaskElem.setDefaultSource(connectionholder.getSession());
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
