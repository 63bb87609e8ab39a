package unnamed;

import java.io.Serializable;

/**
 * One-field key. changedFlags[0] tracks primaryKey.
 */
public final class PrimaryKeyItem extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {


    private String primaryKey = null;

    boolean[] changedFlags = {false};


    /**
     * Assigns without setting changedFlags or calling b(true). When c is set, the old and new
     * values are also passed to b.a under "primkey".
     */
    final void setPrimaryKeyInternal(String value) {
        if (c) {
            String oldValue = primaryKey;
            primaryKey = value;

            b.a("primkey", oldValue, value);
        } else
            primaryKey = value;
    }


    public PrimaryKeyItem() {
        super();
    }


    /**
     * Only primaryKey is copied. The copy's changedFlags start false.
     */
    public final Object clone() {
        PrimaryKeyItem cloned = new PrimaryKeyItem();

        cloned.primaryKey = this.primaryKey;

        return cloned;
    }


    /**
     * Null equals null. Null never equals a non-null key.
     */
    public final boolean equals(Object obj) {
        PrimaryKeyItem other;

        if (!(obj instanceof PrimaryKeyItem))
            return false;

        other = (PrimaryKeyItem) obj;

        if (primaryKey != other.primaryKey)
            if (primaryKey == null || other.primaryKey == null)
                return false;
            else if (!primaryKey.equals(other.primaryKey))
                return false;

        return true;
    }


    public final String getPrimaryKey() {
        return primaryKey;
    }


    /**
     * Passing false clears every changed flag first.
     */
    public final void b(boolean dirty) {
        if (!dirty) {
            for (int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;
        }

        super.b(dirty);
    }


    /**
     * Order: flag, field, b(true), then b.a with the old and new value.
     */
    public final void setPrimaryKey(String value) {
        String oldValue = primaryKey;

        changedFlags[0] = true;
        primaryKey = value;

        b(true);
        b.a("primkey", oldValue, value);
    }


    /**
     * Throws NullPointerException when primaryKey is null.
     */
    public final String toString() {
        return new String(primaryKey);
    }
}
