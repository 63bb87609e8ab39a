/*
 * Holds one row of three string columns (elemKey, name, firstName) and tracks edits to it. Public
 * setters mark the column's slot in changed, call b(true) and then pass the column name with old
 * and new value to b.a. The package-private store methods only assign, forwarding to b.a when the
 * inherited flag c is true, and never touch changed or call b(true). Calling b(false) resets every
 * changed slot before delegating to the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class ElementNameRecord
        extends com.ibm.ivj.eab.dab.s
        implements Serializable, Cloneable {
    
    private String elemKey  = null;
    private String name    = null;
    private String firstName = null;
    
    /**
     * Flags marking which columns were modified.
     */
    boolean[] changed = {false, false, false};
    
    
    final void storeElemKey(String value) {
        // The old value is read before the assignment so b.a receives both values; when c is false
        // only the field changes.
        if (c == true) {
            String oldValue = this.elemKey;
            this.elemKey = value;
            b.a("elemkey", oldValue, value);
        } else {
            this.elemKey = value;
        }
    }
    
    final void storeFirstName(String value) {
        if (c == true) {
            String oldValue = this.firstName;
            this.firstName = value;
            b.a("firstname", oldValue, value);
        } else {
            this.firstName = value;
        }
    }
    
    final void storeName(String value) {
        if (c == true) {
            String oldValue = this.name;
            this.name = value;
            b.a("name", oldValue, value);
        } else {
            this.name = value;
        }
    }
    
    /**
     * Returns an object with the same state.
     * @return java.lang.Object
     */
    public final Object clone() {
        
        // Only the three strings are copied; the copy gets its own changed array with every slot
        // false.
        ElementNameRecord obj = new ElementNameRecord();
        obj.elemKey = this.elemKey;
        obj.name   = this.name;
        obj.firstName = this.firstName;
        
        return obj;
    }
    
    /**
     * Returns true if each of the object's private variables match this one.
     * @return boolean
     */
    public final boolean equals(Object other) {
        
        if (!(other instanceof ElementNameRecord)) {
            return false;
        }
        
        ElementNameRecord that = (ElementNameRecord) other;
        
        // Each column passes when both references are identical, which includes both null. It
        // fails if exactly one is null, and otherwise String.equals decides. Example: null vs null
        // passes, null vs "A" fails, "A" vs a distinct "A" passes.
        if (this.elemKey != that.elemKey) {
            if (this.elemKey == null || that.elemKey == null) {
                return false;
            }
            if (!this.elemKey.equals(that.elemKey)) {
                return false;
            }
        }
        
        if (this.name != that.name) {
            if (this.name == null || that.name == null) {
                return false;
            }
            if (!this.name.equals(that.name)) {
                return false;
            }
        }
        
        if (this.firstName != that.firstName) {
            if (this.firstName == null || that.firstName == null) {
                return false;
            }
            if (!this.firstName.equals(that.firstName)) {
                return false;
            }
        }
        
        return true;
    }
    
    
    public final String getElemKey() {
        return elemKey;
    }
    
    public final String getFirstName() {
        return firstName;
    }
    
    public final String getName() {
        return name;
    }
    
    public final void setElemKey(String value) {
        
        String oldValue = this.elemKey;
        // b(true) leaves changed untouched, so this slot stays set until a later b(false) clears
        // it along with the others.
        changed[0] = true;
        this.elemKey = value;
        b(true);
        b.a("elemkey", oldValue, value);
    }
    
    public final void setFirstName(String value) {
        
        String oldValue = this.firstName;
        changed[2] = true;
        this.firstName = value;
        b(true);
        b.a("firstname", oldValue, value);
    }
    
    /**
     * Sets the modified status; clearing it also resets the per-column flags.
     * @param value The desired modified status.
     */
    public final void b(boolean value) {
        
        if (!value) {
            for (int i = 0; i < changed.length; i++) {
                changed[i] = false;
            }
        }
        super.b(value);
    }
    
    public final void setName(String value) {
        
        String oldValue = this.name;
        changed[1] = true;
        this.name = value;
        b(true);
        b.a("name", oldValue, value);
    }
    
    /**
     * Generate some debug information.
     */
    public final String toString() {
        
        ElementNameRecord self = this;
        String        divider = ".";
        
        // StringBuffer appends null as the text "null", so elemKey "E1", name null and firstName
        // "Ann" give "E1.null.Ann".
        return new String(new StringBuffer().append(self.elemKey).append(divider).append(self.name).append(divider).append(self.firstName).  toString());
    }
}
