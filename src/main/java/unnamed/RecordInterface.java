package unnamed;

import java.sql.Date;

/**
 * Contract for a database driver. No method declares a checked exception, so implementations must
 * report failures with unchecked exceptions.
 */
public interface RecordInterface {

    public abstract ConnectionHolder getCurrentRow();

    public abstract void addRow(ConnectionHolder connectionholder);

    public abstract boolean isConnected();

    public abstract void setName(String key);

    public abstract String getConnectionManager();

    public abstract void setRegion(String type);

    public abstract String getAddress();

    public abstract void setEmail(String owner);

    public abstract String getEmail();

    public abstract void setPhone(String now);

    public abstract String getRegion();

    public abstract void setAddress(String now);

    public abstract String getCity();

    public abstract void closeConnection();

    public abstract boolean hasNext();

    public abstract boolean containsRow(ConnectionHolder connectionholder);

    public abstract String formatDate(Date date);

    public abstract void setField(ConnectionHolder connectionholder,
            String sourceFile);

    public abstract void updateField(ConnectionHolder connectionholder, String target);

    public abstract void insertRow(ConnectionHolder connectionholder);

    public abstract void setRange(int offset, int count);

    public abstract ConnectionHolder getFirstRow();

    public abstract void deleteRow(ConnectionHolder connectionholder);

    public abstract ConnectionHolder getLastRow();

    public abstract void beginTransaction();

    public abstract ConnectionHolder getRow(int index);

    public abstract void connect(String query, String name);

    public abstract int getRowCount();

    public abstract void setPageSize(int gap);

    public abstract void commit();

    public abstract void setIndex(int index);

    public abstract boolean isEmpty();

    public abstract void open();

    public abstract void refresh();

    public abstract int getSize();

    public abstract boolean isAtEnd();

    public abstract void setOffset(int estimate);

    public abstract int getPosition();
}
