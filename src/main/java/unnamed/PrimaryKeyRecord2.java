/*
 * Holds one string key column with a one-element change-flag array that setPrimaryKey raises and
 * b(false) clears. clone copies only the key value, so a copy starts with its flag cleared. equals
 * compares keys by value and treats two null keys as equal.
 */
package unnamed;

import java.io.Serializable;

/**
 * Key object holding a single primary key column.
 */
public final class PrimaryKeyRecord2 extends com.ibm.ivj.eab.dab.s
        implements Serializable, Cloneable {

    private String primaryKey = null;

    // change flag for each key column
    boolean columnChanged[] = { false };

    public PrimaryKeyRecord2() {
    }

    public final Object clone() {
        PrimaryKeyRecord2 clone = new PrimaryKeyRecord2();
        clone.primaryKey = this.primaryKey;
        return clone;
    }

    public final boolean equals(Object that) {
        if (!(that instanceof PrimaryKeyRecord2)) {
            return false;
        } else {
            PrimaryKeyRecord2 compare = (PrimaryKeyRecord2) that;
            if (primaryKey != compare.primaryKey) {
                if (primaryKey == null || compare.primaryKey == null) {
                    return false;
                } else if (!primaryKey.equals(compare.primaryKey)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Get the primary key for this record.
     */
    public final String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Only a false argument clears the flags, while true leaves them as they are; in both cases
     * the argument is then passed to the base class.
     */
    public final void b(boolean testObject) {

        if (testObject == false) {
            // clear the change flag of each column
            int nodeLen = columnChanged.length;
            for (int i = 0; i < nodeLen; i++) {
                columnChanged[i] = false;
            }
        }
        super.b(testObject);
    }

    /** Set the primary key */
    public final void setPrimaryKey(String value) {
        // The old value is captured before the assignment so that the b.a call below can report
        // both the previous and the new key under the name primkey.
        String oldValue = this.primaryKey;
        columnChanged[0] = true;
        this.primaryKey = value;

        b(true);
        b.a("primkey", oldValue, value);

    }

    public final String toString() {
        PrimaryKeyRecord2 thing = this;
        return new String(thing.primaryKey);
    }
}
