/*
 * Holds a single string key with value equality, a copy operation and change tracking: setPrimKey
 * stores the value, sets its flag, calls b(true) and passes the old and new values to b.a under
 * "primkey", while b(false) clears the flag again.
 */
package unnamed;

import java.io.Serializable;

/**
 * 
 * Class representing a primary key data access object.
 * 
 */
public final class KeyRecord2 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String primKey = null;
    
    /**
     * One flag per field; index 0 stands for primKey.
     */
    boolean modified[] = {false};

    
    /**
     * @return java.lang.Object
     */
    public final Object clone() {
        // The clone carries only the key: its flag array is a new, all-false one, and no setter or
        // b call runs.
        KeyRecord2 c = new KeyRecord2();
        c.primKey = primKey;
        return c;
    }
    
    public final boolean equals(Object object) {
        if (!(object instanceof KeyRecord2))
            return false;
        else {
            KeyRecord2 dao = (KeyRecord2) object;
            // The same reference, including both null, counts as equal; one null side or differing
            // text does not.
            if (primKey != dao.primKey) {
                if (primKey == null || dao.primKey == null) return false;
                if (!primKey.equals(dao.primKey))
                    return false;
            }
            
            
            return true;
        }
    }
    
    public final int hashCode() {
        // Uses the key's own hash, or 0 for null, so keys that are equal give equal hashes.
        return primKey == null ? 0 : primKey.hashCode();
    }
    
    public final String getPrimKey() {
        return primKey;
    }
    
    /**
     * Clears the per-field modified flags when the object is marked unmodified.
     */
    public final void b(boolean modified) {
        if (!modified) {
            for (int i =0 ; i < this.modified.length; i ++) {
                this.modified[i] = false;
            }
        }
        super.b(modified);
    }

    public final void setPrimKey(String oldValue) {
        // The parameter named oldValue is the new key; previous is read before the assignment so
        // b.a receives the value before and after.
        String previous = this.primKey;
        modified[0] = true;
        this.primKey = oldValue;
        b(true);
        b.a("primkey", previous, oldValue);
    }
    
    public final String toString() {
        // A null key is shown as the text "null".
        return String.valueOf(primKey);
    }
}
