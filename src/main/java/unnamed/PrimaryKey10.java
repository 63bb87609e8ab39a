/*
 * Key object holding one primary-key string and one change flag. setPrimaryKey raises the flag,
 * marks the object modified and reports the old and new value under the name primkey; b(false)
 * lowers every flag before delegating to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKey10 extends com.ibm.ivj.eab.dab.s
    implements Serializable, Cloneable {
    private String primaryKey;
    boolean[] changedFlags;

    public PrimaryKey10() {
        this.primaryKey = null;
        this.changedFlags = new boolean[] {
                false
            };
    }

    public final Object clone() {
        // Only the key string is carried over; the clone's change flag starts false.
        PrimaryKey10 dso = new PrimaryKey10();
        dso.primaryKey = this.primaryKey;
        return dso;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PrimaryKey10)) {
            return false;
        } else {
            PrimaryKey10 dso = (PrimaryKey10) obj;

            // Same reference, including both null, counts as equal; exactly one null is unequal;
            // otherwise String.equals decides.
            if (this.primaryKey != dso.primaryKey) {
                if ((this.primaryKey == null) || (dso.primaryKey == null)) {
                    return false;
                }

                if (!this.primaryKey.equals(dso.primaryKey)) {
                    return false;
                }
            }

            return true;
        }
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final void b(boolean aModified) {
        if (aModified == false) {
            for (int i = 0; i < this.changedFlags.length; i++) {
                this.changedFlags[i] = false;
            }
        }

        super.b(aModified);
    }

    public final void setPrimaryKey(String primarykey) {
        String oldValue = this.primaryKey;
        // The flag and the value are set before b(true), and the change is reported last with the
        // saved old value.
        this.changedFlags[0] = true;
        this.primaryKey = primarykey;
        this.b(true);
        this.b.a("primkey", oldValue, primarykey);
    }

    public final String toString() {
        // Requires a non-null key, because new String(null) throws NullPointerException.
        String str = new String(this.primaryKey);
        return str;
    }
}
