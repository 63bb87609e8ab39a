/*
 * Declares what a database driver offers: rows by position or as first, last and current,
 * connection, transaction and commit control, store state and index handling, and string
 * properties such as user name, password, region and city.
 */
package unnamed;

import java.sql.Date;

/**
 * Contract for a database driver. No method declares a checked exception, so implementations must
 * report failures with unchecked exceptions.
 */
public interface RecordInterface {

    /**
     * Row-level methods take or return a ConnectionHolder, so callers never handle a
     * driver-specific row type.
     */
    public abstract ConnectionHolder getCurrentRow();

    public abstract void addRow(ConnectionHolder connectionholder);

    public abstract boolean areStoresFree();

    public abstract void setSchema(String schema);

    public abstract String getConnectionManager();

    public abstract void setRegion(String type);

    public abstract String getUserName();

    public abstract void setEmail(String owner);

    public abstract String getPassword();

    public abstract void setPhone(String now);

    public abstract String getRegion();

    public abstract void setAddress(String now);

    public abstract String getCity();

    public abstract void closeConnection();

    public abstract boolean hasNext();

    public abstract boolean prepareConnection(ConnectionHolder connectionholder);

    /**
     * The parameter is java.sql.Date, so a caller holding a java.util.Date must convert it first.
     */
    public abstract String formatDate(Date date);

    public abstract void setField(ConnectionHolder connectionholder,
            String sourceFile);

    public abstract void updateField(ConnectionHolder connectionholder, String target);

    public abstract void insertRow(ConnectionHolder connectionholder);

    /**
     * Index and state are plain ints with no range stated here; valid values are left to each
     * implementation.
     */
    public abstract void setStoreState(int index, int state);

    public abstract ConnectionHolder getFirstRow();

    public abstract void freeKeyStore(ConnectionHolder connectionholder);

    public abstract ConnectionHolder getLastRow();

    public abstract void beginTransaction();

    public abstract ConnectionHolder getRow(int index);

    public abstract void connect(String query, String name);

    public abstract int getRowCount();

    public abstract void disconnectStore(int index);

    public abstract void commit();

    public abstract void setIndex(int index);

    public abstract boolean isReady();

    public abstract void open();

    public abstract void refresh();

    public abstract int getSize();

    public abstract boolean isAtEnd();

    public abstract void setOffset(int estimate);

    public abstract int getPosition();
}
