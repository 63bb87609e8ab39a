/*
 * Holds one nullable String value under the property name "primkey" on the inherited base s.
 * setValue passes old and new values to b.a only when c is true, and updateValue always marks
 * changed[0], calls b(true) and then passes them. b(false) clears the flags.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyBean4 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String value = null;
    boolean[] changed = new boolean[1];

    final void setValue(String newValue) {
        if (this.c) {
            String oldValue = this.value;
            this.value = newValue;
            this.b.a("primkey", oldValue, newValue);
        } else {
            this.value = newValue;
        }
    }

    /**
     * Copies only value; changed in the copy is a fresh array, all false.
     */
    public final Object clone() {
        PrimaryKeyBean4 copy;
        (copy = new PrimaryKeyBean4()).value = this.value;
        return copy;
    }

    /**
     * Null equals null; null against a non-null value, or two unequal strings, gives false.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof PrimaryKeyBean4)) {
            return false;
        } else {
            PrimaryKeyBean4 bean = (PrimaryKeyBean4)other;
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

    /**
     * Passing false resets all changed flags first; true leaves them as they are.
     */
    public final void b(boolean modified) {
        if (!modified) {
            for(int i = 0; i < this.changed.length; ++i) {
                this.changed[i] = false;
            }
        }

        super.b(modified);
    }

    /**
     * The flag is set and b(true) runs before b.a receives the old and new values.
     */
    public final void updateValue(String newValue) {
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
