package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * View over a Task5. Every accessor forwards to the Task5 property of the same meaning, e.g. the
 * primary key to getPrimaryKey and the start date to getStart. Getters and setters must keep the
 * same pairing.
 */
public final class ProfileRecord extends DbObject implements RecordAccessor4 {
    private Task5 task;

    public ProfileRecord() {
        task = new Task5();
        task.setSchemaPrefix(Util.current.getConnectionManager());
    }

    public ProfileRecord(Task5 task) {
        this.task = task;
    }

    /**
     * A null prefix falls back to the schema prefix of Util.current, the same default the
     * no-argument constructor uses.
     */
    public ProfileRecord(com.ibm.ivj.eab.dab.m connection, String prefix) {
        task = new Task5(connection);
        task.setSharedConnection(connection);
        if (prefix == null) {
            task.setSchemaPrefix(Util.current.getConnectionManager());
            return;
        }
        task.setSchemaPrefix(prefix);
    }

    public final boolean isModified() {
        return task.p();
    }

    public final String getDescription() {
        return task.getDescription();
    }

    public final String getState() {
        return task.getState();
    }

    public final String getTitle() {
        return task.getTitle();
    }

    public final String getPrimKey() {
        return task.getPrimaryKey();
    }

    public final String getResult() {
        return task.getResult();
    }

    public final void setDescription(String description) {
        task.setDescription(description);
    }

    public final void setState(String state) {
        task.setState(state);
    }

    public final void setTitle(String title) {
        task.setTitle(title);
    }

    public final void setPrimKey(String primKey) {
        task.setPrimaryKey(primKey);
    }

    public final void setResult(String result) {
        task.setResult(result);
    }

    public final void add() {
        try {
            try {
                task.add();
            } catch (Exception e) {
                // A DAException is wrapped as it is. Any other exception becomes an DataAccessException
                // carrying its class name under "EXCEPTIONFND". The match is by exact class name,
                // so a subclass takes the generic branch.
                String className;
                if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    throw new DataAccessException((DAException)e);
                }
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, including the DataAccessException above, unchanged and without a
            // throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public final void update() {
        try {
            try {
                task.update();
            } catch (Exception e) {
                String className;
                if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    throw new DataAccessException((DAException)e);
                }
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final void retrieve() {
        try {
            try {
                task.retrieve();
            } catch (Exception e) {
                String className;
                if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    throw new DataAccessException((DAException)e);
                }
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final void delete() {
        try {
            try {
                task.delete();
            } catch (Exception e) {
                String className;
                if ((className = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                    throw new DataAccessException((DAException)e);
                }
                throw new DataAccessException("EXCEPTIONFND", className);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Each call builds a new holder around the current connection. setDefaultConnection takes the session back
     * out of a holder.
     */
    public final ConnectionHolder getConnection() {
        return new ConnectionHolder(task.getActiveConnection());
    }

    public final void setDefaultConnection(ConnectionHolder holder) {
        task.setSharedConnection(holder.getSession());
    }

    /**
     * A null start or end time throws NullPointerException here. So does a null argument to the
     * setters below.
     */
    public final Date getStartDate() {
        return new Date(task.getStart().getTime());
    }

    public final Date getEndDate() {
        return new Date(task.getEnd().getTime());
    }

    public final void setStartDate(Date date) {
        task.setStart(new Timestamp(date.getTime()));
    }

    public final void setEndDate(Date date) {
        task.setEnd(new Timestamp(date.getTime()));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
