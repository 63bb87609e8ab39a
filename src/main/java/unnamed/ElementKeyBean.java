/*
 * Keeps one nullable String value under the property name "elemkey" on top of the inherited base
 * s. setValue passes the old and new values to b.a only when the inherited c is true. updateValue
 * always sets changed[0], calls b(true) and then passes both values to b.a. b(false) clears every
 * changed flag before delegating to super.b.
 */
package unnamed;

import java.io.Serializable;

public final class ElementKeyBean extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String value = null;
    boolean[] changed = new boolean[1];

    final void setValue(String newValue) {
        if (this.c) {
            String oldValue = this.value;
            this.value = newValue;
            this.b.a("elemkey", oldValue, newValue);
        } else {
            this.value = newValue;
        }
    }

    /**
     * Only value is copied; the copy starts with its own new changed array, all false.
     */
    public final Object clone() {
        ElementKeyBean copy;
        (copy = new ElementKeyBean()).value = this.value;
        return copy;
    }

    /**
     * Two null values pass through the reference test and count as equal; exactly one null, as in
     * null against "x", returns false.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof ElementKeyBean)) {
            return false;
        } else {
            ElementKeyBean bean = (ElementKeyBean)other;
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

    public final void updateValue(String newValue) {
        String oldValue = this.value;
        this.changed[0] = true;
        this.value = newValue;
        this.b(true);
        this.b.a("elemkey", oldValue, newValue);
    }

    /**
     * With false, every slot of changed is reset before super.b runs; with true, nothing is
     * cleared here.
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
     * String.valueOf gives the text "null" when value is null.
     */
    public final String toString() {
        return String.valueOf(this.value);
    }
}
