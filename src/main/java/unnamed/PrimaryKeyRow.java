/*
 * Keeps one primary key string and one flag that records a change made through setPrimaryKey,
 * which also calls b(true) and passes old and new values to b.a as "primkey"; b(false) resets the
 * flag before the superclass call.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyRow extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {


    private String primaryKey = null;

    boolean[] changedFlags = {false};


    public PrimaryKeyRow() {
        super();
    }


    /**
     * Only the key is copied, so the new row's flag is false.
     */
    public final Object clone() {
        PrimaryKeyRow cloned = new PrimaryKeyRow();

        cloned.primaryKey = this.primaryKey;

        return cloned;
    }


    public final boolean equals(Object obj) {
        PrimaryKeyRow other;

        if (!(obj instanceof PrimaryKeyRow))
            return false;

        other = (PrimaryKeyRow) obj;

        // Null on both sides matches, null on one side fails, and other values compare with
        // String.equals.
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
