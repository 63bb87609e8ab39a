/*
 * Wraps one nullable String value for the "primkey" property on the base s, with an optional
 * initial value. Package-level setValue passes the change to b.a only when c is true. Public
 * updateValue always sets changed[0], calls b(true) and then passes the old and new values to b.a.
 * b(false) clears changed before the superclass call.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyStringBean extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String value = null;
    boolean[] changed = new boolean[1];

    public PrimaryKeyStringBean() {
    }

    /**
     * value's initializer has already run, so setValue sees null as the old value; whether b.a is
     * called depends on c at this point.
     */
    public PrimaryKeyStringBean(String initialValue) {
        this.setValue(initialValue);
    }

    /**
     * When c is false the value is stored silently and changed is left untouched.
     */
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
     * Only value is copied; the clone is built through the no-argument constructor, so its changed
     * flags start false.
     */
    public final Object clone() {
        PrimaryKeyStringBean copy;
        (copy = new PrimaryKeyStringBean()).value = this.value;
        return copy;
    }

    /**
     * Equality compares values only: null with null is true, while "k" with null is false.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof PrimaryKeyStringBean)) {
            return false;
        } else {
            PrimaryKeyStringBean bean = (PrimaryKeyStringBean)other;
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
     * false clears every changed slot before super.b; true skips the clearing.
     */
    public final void b(boolean modified) {
        if (!modified) {
            for(int i = 0; i < this.changed.length; ++i) {
                this.changed[i] = false;
            }
        }

        super.b(modified);
    }

    public final void updateValue(String newValue) {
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
