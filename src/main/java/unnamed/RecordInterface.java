package unnamed;

import java.sql.Date;

/**
 * Contract for a record type. No method declares a checked exception, so implementations must
 * report failures with unchecked exceptions.
 */
public interface RecordInterface {

    public abstract ConnectionHolder getConnectionHolder();

    public abstract void setConnectionHolder(ConnectionHolder connectionholder);

    public abstract boolean isChanged();

    /**
     * The key can be set but not read through this interface.
     */
    public abstract void setKey(String key);

    public abstract String getType();

    public abstract void setType(String type);

    public abstract String getOwner();

    public abstract void setOwner(String owner);

    public abstract String getCreated();

    public abstract void setCreated(String now);

    public abstract String getModified();

    public abstract void setModified(String now);

    public abstract String getLocation();

    public abstract void save();

    public abstract boolean isReady();

    public abstract boolean isOwnedBy(ConnectionHolder connectionholder);

    public abstract String formatDate(Date date);

    public abstract void store(ConnectionHolder connectionholder,
            String sourceFile);

    public abstract void load(ConnectionHolder connectionholder, String target);

    public abstract void remove(ConnectionHolder connectionholder);

    public abstract void setRange(int offset, int count);

    public abstract ConnectionHolder getHolder();

    public abstract void setHolder(ConnectionHolder connectionholder);

    public abstract ConnectionHolder getOwnerHolder();

    public abstract void reset();

    public abstract ConnectionHolder getHolder(int index);

    public abstract void assign(String query, String name);

    public abstract int getCount();

    public abstract void setCount(int gap);

    public abstract void clear();

    public abstract void setIndex(int index);

    public abstract boolean isEmpty();

    public abstract void open();

    public abstract void close();

    public abstract int size();

    public abstract boolean isOpen();

    public abstract void select(int estimate);

    public abstract int getPosition();
}
