package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Profile-style view over a Task5. Every accessor forwards to a differently named Task5 property,
 * e.g. the email is stored as the primary key and the note as the result. Getters and setters must
 * keep the same pairing.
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

    public final boolean isActive() {
        return task.p();
    }

    public final String getName8() {
        return task.getDescription();
    }

    public final String getAddress() {
        return task.getState();
    }

    public final String getPhone() {
        return task.getTitle();
    }

    public final String getEmail() {
        return task.getPrimaryKey();
    }

    public final String getNote() {
        return task.getResult();
    }

    public final void setName(String name) {
        task.setDescription(name);
    }

    public final void setAddress(String address) {
        task.setState(address);
    }

    public final void setPhone(String phone) {
        task.setTitle(phone);
    }

    public final void setEmail(String email) {
        task.setPrimaryKey(email);
    }

    public final void setNote(String note) {
        task.setResult(note);
    }

    public final void updateRecord() {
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

    public final void insertRecord() {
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

    public final void refresh() {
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

    public final void deleteRecord() {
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
     * Each call builds a new holder around the current connection. setRow takes the session back
     * out of a holder.
     */
    public final ConnectionHolder getRow() {
        return new ConnectionHolder(task.getActiveConnection());
    }

    public final void setRow(ConnectionHolder holder) {
        task.setSharedConnection(holder.getSession());
    }

    /**
     * A null start or end time throws NullPointerException here. So does a null argument to the
     * setters below.
     */
    public final Date getCreated() {
        return new Date(task.getStart().getTime());
    }

    public final Date getModified() {
        return new Date(task.getEnd().getTime());
    }

    public final void setCreated(Date date) {
        task.setStart(new Timestamp(date.getTime()));
    }

    public final void setModified(Date date) {
        task.setEnd(new Timestamp(date.getTime()));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
