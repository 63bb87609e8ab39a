/*
 * Holds one nullable String value for the "primkey" property on the base s. setValue always sets
 * changed[0], calls b(true) and passes the old and new values to b.a. b(false) clears changed
 * before delegating.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyValue6 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String value = null;
    boolean[] changed = new boolean[1];

    /**
     * Only value is copied into the new object; its changed array is new and all false.
     */
    public final Object clone() {
        PrimaryKeyValue6 copy;
        (copy = new PrimaryKeyValue6()).value = this.value;
        return copy;
    }

    /**
     * A null value equals only another null; otherwise String.equals decides.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof PrimaryKeyValue6)) {
            return false;
        } else {
            PrimaryKeyValue6 bean = (PrimaryKeyValue6)other;
            if (this.value != bean.value) {
                if (this.value == null || bean.value == null) {
                    return false;
                }

                if (!this.value.equals(bean.value)) {
                    return false;
                }
            }

            return true;
        }
    }

    public final String getValue() {
        return this.value;
    }

    public final void b(boolean modified) {
        if (!modified) {
            for(int i = 0; i < this.changed.length; ++i) {
                this.changed[i] = false;
            }
        }

        super.b(modified);
    }

    /**
     * Order matters: the flag and value are updated and b(true) runs before b.a gets the old and
     * new values.
     */
    public final void setValue(String newValue) {
        String oldValue = this.value;
        this.changed[0] = true;
        this.value = newValue;
        this.b(true);
        this.b.a("primkey", oldValue, newValue);
    }

    public final String toString() {
        return new String(this.value);
    }
}
