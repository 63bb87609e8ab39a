/*
 * Record of an element's key, name and first name built on the library class s. The
 * package-private set methods assign a field and report the old and new value through b.a only
 * when c is true. The public update methods always flag their column in changed, call b(true) and
 * report through b.a. Calling b(false) clears every column flag before passing on to super. equals
 * and hashCode use all three fields and treat null as a value.
 */
package unnamed;

import java.io.Serializable;

public final class ElementName extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    private String elemKey = null;
    private String name = null;
    private String firstName = null;
    /**
     * Column flags by index: 0 elemKey, 1 name, 2 firstName; set by the update methods and reset
     * only by b(false).
     */
    boolean[] changed = new boolean[] {false, false, false};

    final void setElemKey(String newValue) {
        // With c false the field is assigned silently and no b.a report is made.
        if (!this.c) {
            this.elemKey = newValue;
        } else {
            String oldValue = this.elemKey;
            this.elemKey = newValue;
            this.b.a("elemkey", oldValue, newValue);
        }

    }

    final void setFirstName(String newValue) {
        if (!this.c) {
            this.firstName = newValue;
        } else {
            String oldValue = this.firstName;
            this.firstName = newValue;
            this.b.a("firstname", oldValue, newValue);
        }

    }

    final void setName(String newValue) {
        if (!this.c) {
            this.name = newValue;
        } else {
            String oldValue = this.name;
            this.name = newValue;
            this.b.a("name", oldValue, newValue);
        }

    }

    /**
     * Only the three fields are copied, so the copy starts with all change flags false.
     */
    public final Object clone() {
        ElementName dup = new ElementName();
        dup.elemKey = this.elemKey;
        dup.name = this.name;
        dup.firstName = this.firstName;
        return dup;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof ElementName)) {
            return false;
        }
        ElementName other = (ElementName) o;
        // The reference test lets two nulls or the same string pass at once; exactly one null
        // makes the records unequal.
        if (this.elemKey != other.elemKey) {
            if (this.elemKey == null || other.elemKey == null) {
                return false;
            }
            if (!this.elemKey.equals(other.elemKey)) {
                return false;
            }
        }
        if (this.name != other.name) {
            if (this.name == null || other.name == null) {
                return false;
            }
            if (!this.name.equals(other.name)) {
                return false;
            }
        }
        if (this.firstName != other.firstName) {
            if (this.firstName == null || other.firstName == null) {
                return false;
            }
            if (!this.firstName.equals(other.firstName)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: elemKey "a" (hash 97) with name and firstName null gives 97*31*31 = 93217; all
        // three null gives 0.
        int h = (this.elemKey == null) ? 0 : this.elemKey.hashCode();
        h = 31 * h + ((this.name == null) ? 0 : this.name.hashCode());
        h = 31 * h + ((this.firstName == null) ? 0 : this.firstName.hashCode());
        return h;
    }

    public final String getElemKey() {
        return this.elemKey;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getName() {
        return this.name;
    }

    // Setters that mark the column as changed and flag the record as modified
    public final void updateElemKey(String newValue) {
        String oldValue = this.elemKey;
        this.changed[0] = true;
        this.elemKey = newValue;
        this.b(true);
        this.b.a("elemkey", oldValue, newValue);
    }

    public final void updateFirstName(String newValue) {
        String oldValue = this.firstName;
        this.changed[2] = true;
        this.firstName = newValue;
        this.b(true);
        this.b.a("firstname", oldValue, newValue);
    }

    /**
     * b(true) leaves the column flags as they are, so only b(false) resets them.
     */
    public final void b(boolean newValue) {
        if (!newValue) {
            for(int i = 0; i < this.changed.length; ++i) {
                this.changed[i] = false;
            }
        }

        super.b(newValue);
    }

    public final void updateName(String newValue) {
        String oldValue = this.name;
        this.changed[1] = true;
        this.name = newValue;
        this.b(true);
        this.b.a("name", oldValue, newValue);
    }

    public final String toString() {
        String delimiter = ".";
        StringBuffer buf = new StringBuffer();
        // Null fields print as "null", e.g. key "K", name null, first name "A" gives "K.null.A".
        buf.append(this.elemKey).append(delimiter).append(this.name).append(delimiter).append(this.firstName);
        return new String(buf.toString());
    }

    public ElementName() {
    }  // Close constructor




}  // Close class
