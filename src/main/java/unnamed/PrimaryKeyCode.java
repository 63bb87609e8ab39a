/*
 * Stores one nullable String value under the property name "primkey" on the base s. Its only
 * setter, setValue, always marks changed[0], calls b(true) and passes the old and new values to
 * b.a. b(false) resets those flags before delegating to super.b.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyCode extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String value = null;
    boolean[] changed = new boolean[1];

    /**
     * The copy shares value but gets its own all-false changed array.
     */
    public final Object clone() {
        PrimaryKeyCode copy;
        (copy = new PrimaryKeyCode()).value = this.value;
        return copy;
    }

    /**
     * Both null compare equal by reference; one null, e.g. "A1" against null, returns false.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof PrimaryKeyCode)) {
            return false;
        } else {
            PrimaryKeyCode bean = (PrimaryKeyCode)other;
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
     * Unlike a setter guarded by c, this always records the change, even when the value stays the
     * same.
     */
    public final void setValue(String newValue) {
        String oldValue = this.value;
        this.changed[0] = true;
        this.value = newValue;
        this.b(true);
        this.b.a("primkey", oldValue, newValue);
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
