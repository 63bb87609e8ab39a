/*
 * Holds one nullable primary key with a one-slot changed flag. setPrimaryKey sets the flag, calls
 * b(true) and hands the old and new keys to b.a under the name primkey. b(false) clears the flag
 * before the superclass call. clone copies only the key, so the copy starts with its flag unset.
 */
package unnamed;

import java.io.Serializable;

public final class PrimaryKeyBean5 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String primaryKey = null;
    boolean[] changed = new boolean[]{false};
    
    public final Object clone() {
        PrimaryKeyBean5 copy;
        (copy = new PrimaryKeyBean5()).primaryKey = this.primaryKey;
        return copy;
    }
    
    /**
     * Null keys match only each other; non-null keys compare by string content.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof PrimaryKeyBean5)) {
            return false;
        } else {
            PrimaryKeyBean5 bean;
            if (this.primaryKey != (bean = (PrimaryKeyBean5)other).primaryKey) {
                if (this.primaryKey != null && bean.primaryKey != null) {
                    if (!this.primaryKey.equals(bean.primaryKey)) {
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
     * Only false resets the flags; true leaves them as they were.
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
