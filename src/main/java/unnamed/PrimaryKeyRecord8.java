/*
 * Holds a single primary key value with one change flag; setPrimaryKey marks the flag, calls
 * b(true) and reports old and new values to b.a under "primkey", while b(false) clears the flag.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyRecord8 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

    private String primaryKey = null;
    /**
     * Slot 0 tracks primaryKey.
     */
    boolean[] changedFlags = {false};


    public PrimaryKeyRecord8() {
        super();
    }


    /**
     * Copies the key only; the clone's flag starts false.
     */
    public final Object clone() {
        PrimaryKeyRecord8 cloned = new PrimaryKeyRecord8();

        cloned.primaryKey = this.primaryKey;

        return cloned;
    }


    public final boolean equals(Object obj) {
        PrimaryKeyRecord8 other;

        if (!(obj instanceof PrimaryKeyRecord8))
            return false;

        other = (PrimaryKeyRecord8) obj;

        // Same reference or both null counts as equal, a single null fails, and otherwise
        // String.equals decides.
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


    public final void b(boolean dirty) {
        if (!dirty) {
            for (int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;
        }

        super.b(dirty);
    }


    public final void setPrimaryKey(String value) {
        String oldValue = primaryKey;

        changedFlags[0] = true;
        primaryKey = value;

        b(true);
        b.a("primkey", oldValue, value);
    }


    public final String toString() {
        return new String(primaryKey);
    }
}
