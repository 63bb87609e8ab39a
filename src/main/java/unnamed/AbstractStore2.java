/*
 * Declares only abstract operations, so a concrete serializable subclass supplies all behaviour:
 * string-keyed checks, stream-fed storing and removal, flushing, an open call returning a
 * LockResult and a location query.
 */
package unnamed;

import java.io.InputStream;
import java.io.Serializable;

public abstract class AbstractStore2
    implements Serializable
{


    public AbstractStore2()
    {
    }

    public abstract void flush();

    public abstract boolean contains(String key);

    public abstract boolean store(String key, InputStream input, String option);

    public abstract boolean isEmpty();

    public abstract String resolve(String first, String second, String third, String fourth);

    public abstract boolean setEnabled(boolean enabled);

    public abstract void remove(String key);

    public abstract LockResult open(boolean flag);

    public abstract String getLocation();
}
