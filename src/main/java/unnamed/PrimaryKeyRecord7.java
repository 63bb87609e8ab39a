/*
 * Holds one nullable primary key with a one-slot changed flag, and has a constructor that sets the
 * key through the quiet setter. The quiet setter leaves the flag alone and calls b.a with the name
 * primkey only when c is true. setPrimaryKey sets the flag, calls b(true) and then b.a whatever c
 * is. clone copies only the key.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyRecord7 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String primaryKey = null;
    boolean[] changed = new boolean[]{false};

    public PrimaryKeyRecord7() {
    }

    /**
     * Uses the quiet setter, so a new record starts with its changed flag false even though the
     * key is set.
     */
    public PrimaryKeyRecord7(String primaryKey) {
        this.setPrimaryKeyQuietly(primaryKey);
    }

    final void setPrimaryKeyQuietly(String primaryKey) {
        if (this.c) {
            String oldKey = this.primaryKey;
            this.primaryKey = primaryKey;
            this.b.a("primkey", oldKey, this.primaryKey);
        } else {
            this.primaryKey = primaryKey;
        }

    }

    public final Object clone() {
        PrimaryKeyRecord7 copy;
        (copy = new PrimaryKeyRecord7()).primaryKey = this.primaryKey;
        return copy;
    }

    /**
     * Null keys equal only null keys; otherwise keys compare by string content.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof PrimaryKeyRecord7)) {
            return false;
        } else {
            PrimaryKeyRecord7 record;
            if (this.primaryKey != (record = (PrimaryKeyRecord7)other).primaryKey) {
                if (this.primaryKey != null && record.primaryKey != null) {
                    if (!this.primaryKey.equals(record.primaryKey)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    /**
     * Passing false resets every flag before the superclass call; passing true leaves them set.
     */
    public final void b(boolean modified) {
        if (!modified) {
            for(int i = 0; i < this.changed.length; ++i) {
                this.changed[i] = false;
            }
        }

        super.b(modified);
    }

    public final void setPrimaryKey(String primaryKey) {
        String oldKey = this.primaryKey;
        this.changed[0] = true;
        this.primaryKey = primaryKey;
        this.b(true);
        this.b.a("primkey", oldKey, primaryKey);
    }

    public final String toString() {
        String text = String.valueOf(this.primaryKey);
        return text;
    }
}
