/*
 * A record that holds one primary-key string and a per-column dirty-flag array with a single
 * entry. setPrimaryKey flags that column, marks the record dirty through b(true), and calls b.a
 * with "primkey" and the old and new values. clone copies only the key, and equals compares keys.
 */
package unnamed;

import java.io.Serializable;

public final class KeyedRecord5 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

    private String primaryKey = null;
    /**
     * There is one flag per column, and index 0 is the primary key.
     */
    boolean[] dirtyFlags = { false };

    @Override
    public final Object clone() {
        // A fresh record is built, so the clone's dirtyFlags start as a new all-false array.
        KeyedRecord5 res = new KeyedRecord5();
        res.primaryKey = primaryKey;
        return res;
    }

    @Override
    public final boolean equals(Object other) {
        boolean res = true;
        if (!(other instanceof KeyedRecord5))
            return false;
        KeyedRecord5 o = (KeyedRecord5) other;
        // Same reference, including both null, gives true. Exactly one null gives false, and
        // otherwise String.equals decides.
        if (primaryKey != o.primaryKey) {
            if ((primaryKey == null) || (o.primaryKey == null))
                return false;
            else
                res = primaryKey.equals(o.primaryKey);
        }
        return res;
    }

    public final String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Sets the dirty flag to the record
     * @param _dirty boolean indicating if the record was modified or not
     */
    public final void b(boolean _dirty) {
        // Only false clears the column flags, and true leaves them as they were.
        if (_dirty == false) {
            //we set all the columns to not modified too
            for (int i = 0; i < dirtyFlags.length; i++)
                dirtyFlags[i] = false;
        }
        super.b(_dirty);
    }

    public final void setPrimaryKey(String value) {
        String oldValue = primaryKey;
        dirtyFlags[0] = true;
        primaryKey = value;
        b(true);
        b.a("primkey", oldValue, value);
    }

    @Override
    public final String toString() {
        // A null key throws NullPointerException here.
        return new String(primaryKey);
    }
}
