/*
 * Holds a single primary key string with one modified flag that setPrimaryKey raises and b(false)
 * clears. Equality is null-safe on the key, and clone copies only the value, so the copy's flag
 * starts false.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKey6 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String primaryKeyValue = null;
    boolean[] modified = new boolean[1];

    public final Object clone() {
        PrimaryKey6 clone = new PrimaryKey6();
        clone.primaryKeyValue = this.primaryKeyValue;
        return clone;
    }

    public final boolean equals(Object that) {
        if (!(that instanceof PrimaryKey6))
            return false;

        PrimaryKey6 thatR = (PrimaryKey6) that;

        if (this.primaryKeyValue != thatR.primaryKeyValue) {
            if (this.primaryKeyValue == null || thatR.primaryKeyValue == null) {
                return false;
            }

            if (!this.primaryKeyValue.equals(thatR.primaryKeyValue)) {
                return false;
            }
        }
        return true;
    }

    public final String getPrimaryKey() {
        return primaryKeyValue;
    }

    public final void b(boolean modified) {
        if (!modified) {
            for (int i = 0; i < this.modified.length; i++)
                this.modified[i] = false;
        }
        super.b(modified);
    }

    /**
     * Raises flag 0, marks the object through b(true), then passes the old and new values to b.a
     * under "primkey".
     */
    public final void setPrimaryKey(String data) {
        String oldName = this.primaryKeyValue;
        this.modified[0] = true;
        this.primaryKeyValue = data;
        this.b(true);
        b.a("primkey", oldName, this.primaryKeyValue);
    }

    /**
     * Returns a new String with the same characters as the key.
     */
    public final String toString() {
        return new String(this.primaryKeyValue);
    }
}
