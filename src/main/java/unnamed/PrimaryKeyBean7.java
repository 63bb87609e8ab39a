/*
 * Holds one string primary key and reports changes to it through calls to b.a with the name
 * primkey and the old and new values. setPrimaryKey makes that call only while the inherited field
 * c is true, whereas assignPrimaryKey always makes it, after setting the flag and calling b(true).
 * Equality compares keys by value, with null equal only to null, and clone copies only the key.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyBean7 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String primaryKey = null;
    /**
     * A single flag for primkey; assignPrimaryKey sets it and b(false) clears it.
     */
    boolean[] changedFlags = {false};

    final void setPrimaryKey(String primaryKey) {
        if (c) {
            String oldKey = this.primaryKey;
            this.primaryKey = primaryKey;
            b.a("primkey", oldKey, primaryKey);
        } else {
            this.primaryKey = primaryKey;
        }
    }

    public final Object clone() {
        PrimaryKeyBean7 copy = new PrimaryKeyBean7();
        copy.primaryKey = this.primaryKey;
        return copy;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof PrimaryKeyBean7)) {
            return false;
        }
        PrimaryKeyBean7 other = (PrimaryKeyBean7) o;
        // Reference equality already covers both null and the same string; past it, a null on
        // either side means unequal.
        if (this.primaryKey != other.primaryKey) {
            if (this.primaryKey == null) {
                return false;
            }
            if (other.primaryKey == null) {
                return false;
            }
            if (!this.primaryKey.equals(other.primaryKey)) {
                return false;
            }
        }
        return true;
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final void b(boolean flag) {
        if (!flag) {
            for (int count = 0; count < this.changedFlags.length; count++) {
                this.changedFlags[count] = false;
            }
        }
        // The flags are cleared before the superclass call, and only when the flag is false.
        super.b(flag);
    }

    public final void assignPrimaryKey(String primaryKey) {
        String oldKey = this.primaryKey;
        changedFlags[0] = true;
        this.primaryKey = primaryKey;
        b(true);
        b.a("primkey", oldKey, primaryKey);
    }

    public final String toString() {
        // A null key makes new String throw NullPointerException here.
        return new String(this.primaryKey);
    }
}
