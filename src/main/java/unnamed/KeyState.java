package unnamed;

import java.io.Serializable;

/**
 * One-field key. changeFlags[0] tracks primaryKey.
 */
public final class KeyState extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {


    private String primaryKey = null;

    boolean[] changeFlags = {false};


    /**
     * Assigns without setting changeFlags or calling b(true). When c is set, the old and new
     * values are also passed to b.a under "primkey".
     */
    final void assignPrimKey(String value) {
        if (c) {
            String oldValue = primaryKey;
            primaryKey = value;

            b.a("primkey", oldValue, value);
        } else
            primaryKey = value;
    }


    public KeyState() {
        super();
    }


    /**
     * Only primaryKey is copied. The copy's changeFlags start false.
     */
    public final Object clone() {
        KeyState cloned = new KeyState();

        cloned.primaryKey = this.primaryKey;

        return cloned;
    }


    /**
     * Null equals null. Null never equals a non-null key.
     */
    public final boolean equals(Object obj) {
        KeyState other;

        if (!(obj instanceof KeyState))
            return false;

        other = (KeyState) obj;

        if (primaryKey != other.primaryKey)
            if (primaryKey == null || other.primaryKey == null)
                return false;
            else if (!primaryKey.equals(other.primaryKey))
                return false;

        return true;
    }


    public final String getPrimKey() {
        return primaryKey;
    }


    /**
     * Passing false clears every changed flag first.
     */
    public final void b(boolean dirty) {
        if (!dirty) {
            for (int i = 0; i < changeFlags.length; i++)
                changeFlags[i] = false;
        }

        super.b(dirty);
    }


    /**
     * Order: flag, field, b(true), then b.a with the old and new value.
     */
    public final void setPrimKey(String value) {
        String oldValue = primaryKey;

        changeFlags[0] = true;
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
