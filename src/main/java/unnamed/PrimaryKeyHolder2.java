/*
 * Holds one primary key string with a one-element array of change flags, and compares and clones
 * by that key. setKeyValue marks the flag, calls b(true) and passes the old and new key under
 * "primkey" to b.a. setPrimaryKey passes them to b.a only when c is true, and never touches the
 * flags. b(false) clears the flags before calling the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyHolder2 extends com.ibm.ivj.eab.dab.s
        implements Serializable, Cloneable {

    private String primaryKey;
    /**
     * One flag per field: index 0 is the primary key, set by setKeyValue and cleared by b(false).
     */
    boolean modified[];

    final void setPrimaryKey(String s) {
        if (c) {
            String s1 = primaryKey;
            primaryKey = s;
            b.a("primkey", s1, s);
        } else {
            primaryKey = s;
        }
    }

    /**
     * Copies only the key. The clone gets a fresh flag array from the constructor, so change flags
     * are not carried over.
     */
    public final Object clone() {
        PrimaryKeyHolder2 primarykeybean = new PrimaryKeyHolder2();
        primarykeybean.primaryKey = primaryKey;
        return primarykeybean;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PrimaryKeyHolder2))
            return false;
        PrimaryKeyHolder2 primarykeybean = (PrimaryKeyHolder2) obj;
        // Identical references, including two nulls, are equal. A single null is unequal;
        // otherwise String.equals decides.
        if (primaryKey != primarykeybean.primaryKey) {
            if (primaryKey == null || primarykeybean.primaryKey == null)
                return false;
            if (!primaryKey.equals(primarykeybean.primaryKey))
                return false;
        }
        return true;
    }

    public final String getPrimaryKey() {
        return primaryKey;
    }

    // Clearing the modified state also clears the per-field change flags.
    public final void b(boolean flag) {
        if (!flag) {
            for (int i = 0; i < modified.length; i++)
                modified[i] = false;

        }
        super.b(flag);
    }

    public final void setKeyValue(String s) {
        String s1 = primaryKey;
        // The old value was saved first, so both the old and new key can be passed on after the
        // assignment.
        modified[0] = true;
        primaryKey = s;
        b(true);
        b.a("primkey", s1, s);
    }

    public final String toString() {
        PrimaryKeyHolder2 primarykeybean = this;
        // Requires a non-null key, because new String(null) throws NullPointerException.
        return new String(primarykeybean.primaryKey);
    }

    public PrimaryKeyHolder2() {
        super();
        primaryKey = null;
        modified = (new boolean[]{
                false
        });
    }
}
