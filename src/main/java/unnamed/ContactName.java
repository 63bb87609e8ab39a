/*
 * Holds a contact's element key, name and first name as plain strings. The update methods assign a
 * field and, only when c is set, pass the field's label with its old and new value to b.a. The set
 * methods always do that, and also raise the field's dirty flag and call b(true). b(false) resets
 * all flags; equals compares the three strings and clone copies them.
 */
package unnamed;

import java.io.Serializable;

final public class ContactName extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
    
    /**
     * key of the element
     */
    private String elemKey  = null;
    /**
     * name element
     */
    private String name  = null;
    /**
     * name element
     */
    private String firstName  = null;
    /**
     * modification flags of elemKey, name and firstName
     */
    boolean dirtyFlags[]  = {false,false,false};
    /**
     * Constructs an empty contact name
     */
    public ContactName()  {
	super();
    }
    /**
     * Sets the element key.
     */
    final void updateElemKey(String key) {
	// When c is false the field is assigned with no call to b.a and no dirty flag changes.
	if (c) {
	    String k = elemKey;
	    elemKey = key;
	    b.a("elemkey", k, key);
	} else elemKey = key;
    }
    /**
     * Update name element
     */
    final void updateFirstName (String va) {
	if (c) {
	    String v = firstName;
	    firstName = va;
	    b.a("firstname", v, va);
	} else firstName = va;
    }
    /**
     * Update name element
     */
    final void updateName (String va) {
	if (c) {
	    String v = name;
	    name = va;
	    b.a("name", v, va);
	} else name = va;
    }
    /**
     * Clones the contact name
     */
    final public Object clone() {
	ContactName obj = null;
	// The copy is built fresh, so its dirtyFlags start all false whatever this object's flags are.
	obj = new ContactName();
	obj.elemKey = elemKey;
	obj.name = name;
	obj.firstName = firstName;
	return obj;
    }
    /**
     * Compares contact contents
     */
    final public boolean equals(final Object obj) {
	if (!(obj instanceof ContactName)) return false;
	  ContactName fc = (ContactName) obj;
	// The reference check comes first so two nulls match; after it, one null fails and otherwise
	// String.equals decides.
	if (elemKey != fc.elemKey) {
	    if (elemKey == null || fc.elemKey == null) return false;
	    if (!elemKey.equals(fc.elemKey)) return false;
	}
	if (name != fc.name) {
	    if (name == null || fc.name == null) return false;
	    if (!name.equals(fc.name)) return false;
	}
	if (firstName != fc.firstName) {
	    if (firstName == null || fc.firstName == null) return false;
	    if (!firstName.equals(fc.firstName)) return false;
	}
	return true;
    }
    /**
     * Gets the element key
     */
    final public String getElemKey() {
	return elemKey;
    }
    final public String getFirstName() {
	return firstName;
    }
    final public String getName() {
	return name;
    }
    final public void setElemKey(String va) {
	String v = elemKey;
	// Flag order is elemKey 0, name 1, firstName 2.
	dirtyFlags[0] = true;
	        ((ContactName) this).elemKey = va;
	b (true);
	((ContactName) this).b.a("elemkey", v, va);
    }
    final public void setFirstName(String va) {
	String v = firstName;
	dirtyFlags[2] = true;
	        ((ContactName) this).firstName = va;
	b (true);
	((ContactName) this).b.a("firstname", v, va);
    }
    /**
     * Sets the modified state; clearing it also resets the dirty flags.
     */
    final public void b(boolean flag) {
	// Only false resets the flags; b(true), as called from each setter, leaves them set.
	if (!flag) for (int i = 0; i < dirtyFlags.length; i++) dirtyFlags[i]= false;
	super.b (flag);
    }
    final public void setName(String va) {
	String v = name;
	dirtyFlags[1] = true;
	        ((ContactName) this).name = va;
	b (true);
	((ContactName) this).b.a("name", v, va);
    }
    final public String toString() {
	StringBuffer sb = new StringBuffer();
	// Fields are joined with dots and a null appears as the text null, e.g. key k1, name null,
	// first name Ann gives k1.null.Ann.
	sb.append(elemKey).append(".");
	sb.append(name).append(".");
	sb.append(firstName);
	return new String(sb.toString());
    }
}
