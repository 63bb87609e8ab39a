/*
 * Holds the three key values elemkey, name and firstname of one record and offers two ways to
 * change them. The package-private update methods assign the value and pass the field name, old
 * value and new value to b.a only when c is set. The public setters always do that, and they also
 * mark a dirty slot and call b(true). Calling b(false) clears every dirty slot before the call
 * goes on to the superclass. equals compares all three values with null handled, and clone copies
 * the values but not the dirty state.
 */
package unnamed;

import java.io.Serializable;

public final class ElementKeyRecord extends com.ibm.ivj.eab.dab.s implements Serializable,Cloneable {

    private String elemKey;
    private String name;
    private String firstName;
    /**
     * Dirty slot per field, by fixed index: 0 is elemKey, 1 is name, 2 is firstName. The array
     * always has three entries.
     */
    boolean[] dirty;

    final void updateElemKey(String value) {
        // Neither branch touches dirty. When c is false the value is only assigned, with no b.a
        // call.
        if (c) {
            String oldValue = elemKey;
            elemKey = value;
            b.a("elemkey", oldValue, elemKey);
        } else {
            elemKey = value;
        }
    }

    final void updateFirstName(String value) {
        if (c) {
            String oldValue = firstName;
            firstName = value;
            b.a("firstname", oldValue, firstName);
        } else {
            firstName = value;
        }
    }

    final void updateName(String value) {
        if (c) {
            String oldValue = name;
            name = value;
            b.a("name", oldValue, name);
        } else {
            name = value;
        }
    }

    public ElementKeyRecord() {
        elemKey = null;
        name = null;
        firstName = null;
        // Every field starts unchanged.
        dirty = new boolean[] { false, false, false };
    }

    public final Object clone() {
        // The copy gets a new, all-false dirty array from the constructor, so a changed record
        // clones into a clean one.
        ElementKeyRecord o = new ElementKeyRecord();
        o.elemKey = elemKey;
        o.name = name;
        o.firstName = firstName;
        return o;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof ElementKeyRecord)) return false;
        ElementKeyRecord other = (ElementKeyRecord)o;
        // Comparing the references first treats two nulls, or the same String, as equal. Only when
        // both are non-null and different does String.equals decide. For example, null against
        // null is equal, but null against "K1" is not.
        if (elemKey != other.elemKey) {
            if (elemKey == null || other.elemKey == null) {
                return false;
            }
            if (!elemKey.equals(other.elemKey)) {
                return false;
            }
        }
        if (name != other.name) {
            if (name == null || other.name == null) {
                return false;
            }
            if (!name.equals(other.name)) {
                return false;
            }
        }
        if (firstName != other.firstName) {
            if (firstName == null || other.firstName == null) {
                return false;
            }
            if (!firstName.equals(other.firstName)) {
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

    public final void setElemKey(String v) {
        String oldValue = elemKey;
        // The slot is marked even when v equals the old value; nothing compares the two.
        dirty[0] = true;
        elemKey = v;
        b(true);
        b.a("elemkey", oldValue, elemKey);
    }

    public final void setFirstName(String v) {
        String oldValue = firstName;
        dirty[2] = true;
        firstName = v;
        b(true);
        b.a("firstname", oldValue, firstName);
    }

    public final void b(boolean modified) {
        int i;
        // Only false clears the flags, and true leaves them as they are; in both cases the value
        // is passed on to super.b.
        if (modified == false) {
            for (i = 0; i < dirty.length; ++i)
                dirty[i] = false;
        }
        super.b(modified);
    }

    public final void setName(String v) {
        String oldValue = name;
        dirty[1] = true;
        name = v;
        b(true);
        b.a("name", oldValue, name);
    }

    public final String toString() {
        ElementKeyRecord self = this;
        // StringBuffer.append writes null as the text "null", so a record with no name prints as
        // "K1.null.Ann".
        return new String(new StringBuffer().append(self.elemKey).append(".").append(self.name).append(".").append(self.firstName).toString());
    }

}
