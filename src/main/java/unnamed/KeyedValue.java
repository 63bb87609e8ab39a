/*
 * Holds a single string key, reported under the property name "elemkey", with one change flag in
 * changed.
 */
package unnamed;

import java.io.Serializable;

public final class KeyedValue extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String key = null;
    boolean[] changed = {false};

    /**
     * Unlike setKey, this neither sets the change flag nor calls b(true). It passes "elemkey" with
     * the old and new value to super.b.a only when super.c is true.
     */
    final void setKeyInternal(String newKey) {
        if (super.c) {
            String oldKey = key;
            key = newKey;
            super.b.a("elemkey", oldKey, newKey);
            return;
        }
        key = newKey;
    }

    /**
     * Only the key is copied; the copy starts with its change flag false.
     */
    public final Object clone() {
        KeyedValue copy = new KeyedValue();
        copy.key = key;
        return copy;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof KeyedValue)) {
            return false;
        }
        KeyedValue that = (KeyedValue)other;
        // Equal when both keys are the same reference, both null, or equal strings; a null key on
        // one side only fails.
        if (key != that.key) {
            if (key == null || that.key == null) {
                return false;
            }
            if (!key.equals(that.key)) {
                return false;
            }
        }
        return true;
    }

    public final String getKey() {
        return key;
    }

    public final void setKey(String newKey) {
        String oldKey = key;
        changed[0] = true;
        key = newKey;
        b(true);
        super.b.a("elemkey", oldKey, newKey);
    }

    /**
     * b(false) clears every change flag before passing on to the superclass, while b(true) leaves
     * them set.
     */
    public final void b(boolean modified) {
        if (!modified) {
            for (int i = 0; i < changed.length; i++) {
                changed[i] = false;
            }
        }
        super.b(modified);
    }

    /**
     * A null key prints as "null".
     */
    public final String toString() {
        KeyedValue token = this;
        return String.valueOf(token.key);
    }
}
