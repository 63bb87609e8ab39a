/*
 * Holds the single String primary key of a USERCONFIG row, along with a one-element change flag.
 * setPrimaryKey passes the change to b.a("primkey", old, new) only when c is set. updatePrimaryKey
 * always sets the flag, calls b(true) and then calls b.a. b(false) clears the flag before passing
 * to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class UserConfigKey
extends com.ibm.ivj.eab.dab.s
implements Serializable, Cloneable {

    private String primaryKey = null;
    boolean[] changedFlags = new boolean[] { false };
    
    
    final void setPrimaryKey(String newValue) {
        if (c) {
            String old = this.primaryKey;
            this.primaryKey = newValue;
            b.a("primkey", old,
                    newValue);
        } else {
            this.primaryKey = newValue;
        }
    }
    
    
    /**
     * The copy gets only the key; its changedFlags starts fresh as {false}.
     */
    public final Object clone() {
        UserConfigKey copy = new UserConfigKey();
        copy.primaryKey = primaryKey;
        return copy;
    }
    
    
    /**
     * Keys match when both are null, share a reference or hold equal strings. A null key never
     * equals a non-null one.
     */
    public final boolean equals(Object object) {
        if (!(object instanceof UserConfigKey)) {
            return false;
        }
        UserConfigKey other = (UserConfigKey) object;
        if (primaryKey != other.primaryKey) {
            if (primaryKey == null || other.primaryKey == null) {
                return false;
            }
            if (!primaryKey.equals(other.primaryKey)) {
                return false;
            }
        }
        return true;
    }
    
    
    
    public final String getPrimaryKey() {
        return primaryKey;
    }
    
    public final void b(boolean isModified) {
        if (!isModified) {
            for (int i = 0; i < changedFlags.length; i++) {
                changedFlags[i] = false;
            }
        }
        super.b(isModified);
    }
    
    public final void updatePrimaryKey(String newValue) {
        String old = this.primaryKey;
        changedFlags[0] = true;
        this.primaryKey = newValue;
        // b(true) runs before b.a is called, so the flag and the superclass state are already set
        // at that point.
        b(true);
        b.a("primkey", old, newValue);
    }
    
    
    
    /**
     * A null key prints as "null".
     */
    public final String toString() {
        return String.valueOf(primaryKey);
    }
}
