/*
 * Single-column record holding a primary key, built on the library class s. setPrimaryKey flags
 * the column, calls b(true) and reports the old and new value through b.a under "primkey".
 * b(false) clears the flag before passing on to super. equals treats two nulls as equal, and clone
 * copies only the key.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyRecord5 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String primaryKey = null;

    /**
     * The one entry flags the primary key column; it is set by setPrimaryKey and reset by
     * b(false).
     */
    boolean[] changed = new boolean[]{false};

    public final Object clone() {
        PrimaryKeyRecord5 dup = new PrimaryKeyRecord5();
        dup.primaryKey = this.primaryKey;
        return dup;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof PrimaryKeyRecord5)) {
            return false;
        }
        PrimaryKeyRecord5 other = (PrimaryKeyRecord5) o;
        if (this.primaryKey != other.primaryKey) {
            if (this.primaryKey == null || other.primaryKey == null) {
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

    /**
     * b(true) keeps the flag as it is; only b(false) resets it.
     */
    public final void b(boolean newValue) {
        if (!newValue) {
            for(int i = 0; i < this.changed.length; ++i) {
                this.changed[i] = false;
            }
        }

        super.b(newValue);
    }

    public final void setPrimaryKey(String newValue) {
        String oldValue = this.primaryKey;
        this.changed[0] = true;
        this.primaryKey = newValue;
        this.b(true);
        this.b.a("primkey", oldValue, newValue);
    }

    public final String toString() {
        PrimaryKeyRecord5 main = this;
        return new String(main.primaryKey);
    }  // Close method toString

}  // Close class
