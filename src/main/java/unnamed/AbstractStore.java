package unnamed;

import java.io.Serializable;

/**
 * Content of an element: its child list, file, document file, link, application, URL or
 * removable-media record. Implements Serializable, so subclass fields must themselves be
 * serializable or transient to be written out.
 */
public abstract class AbstractStore
    implements Serializable
{

    public AbstractStore()
    {
    }

    public abstract boolean isOpen();

    public abstract void setName(String status);

    public abstract boolean isNullValue(String localName);

    public abstract void setKey(String key);

    public abstract void setTitle(String title);

    public abstract void setLabel(String name);

    public abstract boolean isValid(String code);

    public abstract String buildQuery(String first, String second, boolean flag, ElementBase element);

    public abstract String buildUrl(String first, String second, String third, String fourth, boolean flag, ElementBase element);

    public abstract boolean isEmpty();

    public abstract boolean isDirty();

    public abstract int getLength(int value) throws DataAccessException;

    public abstract LockResult getRow(int mode);
}
