/*
 * Bean wrapping one AccessRight3 record with string fields and a separate last-access date and
 * time. Each getter reads from the record, and each setter calls the record's matching ...Changed
 * method. Constructors that build a new record set the class-wide AccessRight3 schema prefix, and
 * the connection form also sets the default connection, so they affect every AccessRight3. Those
 * two constructors also seed the last-access date and time with epoch 0, whereas wrapping an
 * existing record keeps its values. add, update, retrieve and delete turn any failure into
 * DataAccessException.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.Time;
import java.util.Date;

public final class TimestampRecordBean extends AccessRightRecord
    implements RecordValues {
    private AccessRight3 record;

    public TimestampRecordBean() {
        this.record = new AccessRight3();
        // Only the prefix is set here; the class-wide default connection is left as it is.
        AccessRight3.setSchemaPrefix(Util.current.getConnectionManager());
        // Last-access date and time default to epoch millisecond 0; java.sql.Date and Time show that
        // instant in the local time zone.
        Date date = new Date(0);
        this.setLastAccess(new java.sql.Date(date.getTime()));
        this.setLastAccessTime(new java.sql.Time(date.getTime()));
    }

    public TimestampRecordBean(AccessRight3 aData) {
        // The given record is used as is, with no class-wide changes and no last-access defaults.
        this.record = aData;
    }

    public TimestampRecordBean(com.ibm.ivj.eab.dab.m aConnection, String schemaPrefix) {
        this.record = new AccessRight3(aConnection);
        AccessRight3.setDefaultConnection(aConnection);
        // A null prefix falls back to the one from the current connection manager.
        if (schemaPrefix == null) {
            AccessRight3.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            AccessRight3.setSchemaPrefix(schemaPrefix);
        }
        // Same epoch-0 defaults as the no-argument constructor, written through the ...Changed
        // setters after the record exists.
        Date date = new Date(0);
        this.setLastAccess(new java.sql.Date(date.getTime()));
        this.setLastAccessTime(new java.sql.Time(date.getTime()));
    }

    public final String getCode() {
        return this.record.getCode();
    }

    public final String getElemKey() {
        return this.record.getElemKey();
    }

    public final String getFirstName() {
        return this.record.getFirstName();
    }

    public final String getName() {
        return this.record.getName();
    }

    public final String getType() {
        return this.record.getType();
    }

    public final void setCode(String val) {
        // Setters go through the record's ...Changed methods, not plain setters.
        this.record.setCodeChanged(val);
    }

    public final void setElemKey(String keyFieldChanged) {
        this.record.setElemKeyChanged(keyFieldChanged);
    }

    public final void setFirstName(String keyFieldTwoChanged) {
        this.record.setFirstNameChanged(keyFieldTwoChanged);
    }

    public final void setName(String auxChanged) {
        this.record.setNameChanged(auxChanged);
    }

    public final void setType(String val) {
        this.record.setTypeChanged(val);
    }

    public final void add() {
        try {
            this.record.add();
        } catch (Exception exc) {
            // Only an exception of exactly the DAException class is wrapped as such
            String exStr = exc.getClass().getName();
            if (exStr.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException((DAException) exc));
            }
            // A DAException subclass or any other exception keeps only its class name in the
            // EXCEPTIONFND error; message and cause are dropped.
            throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND",exStr));
        }
    }

    public final void update() {
        try {
            // Same failure mapping as add().
            this.record.update();
        } catch (Exception exc) {
            String exStr = exc.getClass().getName();
            if (exStr.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException((DAException) exc));
            }
            throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND",exStr));
        }
    }

    public final void retrieve() {
        try {
            this.record.retrieve();
        } catch (Exception exc) {
            String exStr = exc.getClass().getName();
            if (exStr.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException((DAException) exc));
            }
            throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND",exStr));
        }
    }

    public final void delete() {
        try {
            this.record.delete();
        } catch (Exception exc) {
            String exStr = exc.getClass().getName();
            if (exStr.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw rethrowUnchecked(new DataAccessException((DAException) exc));
            }
            throw rethrowUnchecked(new DataAccessException("EXCEPTIONFND",exStr));
        }
    }

    public final ConnectionHolder getConnection() {
        // A new holder is created on every call, wrapping the record's current database
        // connection.
        ConnectionHolder holder = new ConnectionHolder(this.record.getDatabaseConnection());
        return holder;
    }

    public final void setDefaultConnection(ConnectionHolder holder) {
        // Changes the default connection of every AccessRight3. A null holder throws
        // NullPointerException.
        AccessRight3.setDefaultConnection(holder.getSession());
    }

    public final void setLastAccessTime(Time lastAccessTimeChanged) {
        // Date and time are stored separately, so setting one leaves the other unchanged.
        this.record.setLastAccessTimeChanged(lastAccessTimeChanged);
    }

    public final Time getLastAccessTime() {
        return this.record.getLastAccessTime();
    }

    public final void setLastAccess(java.sql.Date lastAccessChanged) {
        this.record.setLastAccessChanged(lastAccessChanged);
    }

    public final java.sql.Date getLastAccess() {
        return this.record.getLastAccess();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown unchanged; callers write
        // throw rethrowUnchecked(...) so control ends there.
        throw (T) thrown;
    }
}
