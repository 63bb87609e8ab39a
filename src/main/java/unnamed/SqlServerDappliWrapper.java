/*
 * Wraps one DappliRecord, forwarding the pgname, param and primkey accessors and the dirty check
 * to it. The insert, update, retrieve and delete methods call the record and turn a failure into a
 * DataAccessException: a DAException is wrapped with its detail, and any other exception is
 * reported by code EXCEPTIONFND and its class name. Both constructors and setHandle reset the
 * static manager or schema prefix on DappliRecord, state that every DappliRecord shares. copy
 * builds a second wrapper around a cloned id.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;
import lombok.SneakyThrows;

public final class SqlServerDappliWrapper extends RecordFactory implements PageView {

    /**
     * The record every method works on; it is assigned only in the constructors.
     */
    private DappliRecord data;

    /**
     * Used only by copy() to build the new bean around an existing id. Like the public constructor, it
     * resets the static manager and schema prefix on DappliRecord, which affects every
     * DappliRecord.
     */
    private SqlServerDappliWrapper(KeyRecord2 dataId, com.ibm.ivj.eab.dab.m conn, String schemaPrefix) {
        data = new DappliRecord(dataId, conn);
        DappliRecord.setManager(conn);
        if (schemaPrefix == null) {
            // A null prefix falls back to the one from the connection manager of
            // Util.current.
            DappliRecord.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            DappliRecord.setSchemaPrefix(schemaPrefix);
        }
    }

    public SqlServerDappliWrapper(com.ibm.ivj.eab.dab.m conn, String schemaPrefix) {
        data = new DappliRecord(conn);
        DappliRecord.setManager(conn);
        if (schemaPrefix == null) {
            DappliRecord.setSchemaPrefix(Util.current.getConnectionManager());
        } else {
            DappliRecord.setSchemaPrefix(schemaPrefix);
        }
    }

    public final String getParam() {
        return data.getParam();
    }

    public final String getPgname() {
        return data.getPgname();
    }

    public final String getPrimkey() {
        return data.getPrimkey();
    }
    public final boolean isDirty() {
        return data.p();
    }

    public final void setParam(String newValue) {
        // pgname and param are set through the record's Value setters, while primkey uses
        // setPrimkey.
        data.setParamValue(newValue);
    }

    public final void setPgname(String newValue) {
        data.setPgnameValue(newValue);
    }

    public final void setPrimkey(String newValue) {
        data.setPrimkey(newValue);
    }

    /**
     * Returns a new bean. The id is cloned so that changes to the copy's
     * id leave this record alone. pgname and param are copied over; primkey is not set directly.
     */
    public final Object copy() {
        // The private constructor receives this record's connection and the current static prefix,
        // so it sets DappliRecord's manager to that connection and sets the prefix to the value it
        // already has.
        SqlServerDappliWrapper copy = new SqlServerDappliWrapper((KeyRecord2)data.getDataId().clone(), data.getConnection(), DappliRecord.getSchemaPrefix());
        copy.setPgname(data.getPgname());
        copy.setParam(data.getParam());
        return copy;
    }

    /**
     * Lombok's SneakyThrows lets any checked exception leave this method without a throws clause.
     */
    @SneakyThrows
    public final void insert() {
        try {
            data.insert();
        } catch (Exception exception) {
            // Only an exception whose exact class is DAException is cast and wrapped; a subclass
            // takes the EXCEPTIONFND path.
            String className = exception.getClass().getName();
            if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException)exception);
            }
            throw new DataAccessException("EXCEPTIONFND", className);
        }
    }

    @SneakyThrows
    public final void update() {
        try {
            data.update();
        } catch (Exception exception) {
            String className = exception.getClass().getName();
            if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException)exception);
            }
            throw new DataAccessException("EXCEPTIONFND", className);
        }
    }

    @SneakyThrows
    public final void retrieve() {
        try {
            data.retrieve();
        } catch (Exception exception) {
            String className = exception.getClass().getName();
            if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException)exception);
            }
            throw new DataAccessException("EXCEPTIONFND", className);
        }
    }

    @SneakyThrows
    public final void delete() {
        try {
            data.delete();
        } catch (Exception exception) {
            String className = exception.getClass().getName();
            if (className.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                throw new DataAccessException((DAException)exception);
            }
            throw new DataAccessException("EXCEPTIONFND", className);
        }
    }

    public final ConnectionHolder getHandle() {
        // Each call returns a new holder around the record's connection.
        return new ConnectionHolder(data.getConnection());
    }
    public final void setHandle(ConnectionHolder handle) {
        // Only the class-wide manager is set, from handle.getSession(), and it applies to every
        // DappliRecord, not just this wrapper's record.
        DappliRecord.setManager(handle.getSession());
    }

}
