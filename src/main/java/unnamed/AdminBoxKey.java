/*
 * Holds a three-part key of name, first name and element key, with value equality, a dotted string
 * form and per-field change tracking. Each setter marks its own dirtyFlags slot, calls b(true),
 * then passes the property name, old value and new value to b.a.
 */
package unnamed;

import java.io.Serializable;

public final class AdminBoxKey extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String name = null;
	private String firstName = null;
	private String elemKey = null;
	private static final String compoundKeyDelim = ".";
	/**
	 * One slot per field, in setter order: 0 for name, 1 for first name, 2 for element key.
	 */
	boolean dirtyFlags[] = { false, false, false };


public AdminBoxKey() {
	super();
}

/**
 * Copies only the three key values; the copy's dirtyFlags start all false whatever the source's
 * flags are.
 */
public final Object clone() {
	AdminBoxKey copy = new AdminBoxKey();
	copy.name = name;
	copy.firstName = firstName;
	copy.elemKey = elemKey;
	return copy;
}


public final boolean equals(Object object) {
	if (!(object instanceof AdminBoxKey)) {
		return false;
	}
	AdminBoxKey other = (AdminBoxKey)object;
	// The same reference or two nulls pass at once, exactly one null fails, and otherwise
	// String.equals decides.
	if (name != other.name) {
		if ((name == null) || (other.name == null)) {
			return false;
		}
		if (!name.equals(other.name)) {
			return false;
		}
	}
	if (firstName != other.firstName) {
		if ((firstName == null) || (other.firstName == null)) {
			return false;
		}
		if (!firstName.equals(other.firstName)) {
			return false;
		}
	}
	if (elemKey != other.elemKey) {
		if ((elemKey == null) || (other.elemKey == null)) {
			return false;
		}
		if (!elemKey.equals(other.elemKey)) {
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

public final void setElemKey(String key) {
	String oldValue = elemKey;
	dirtyFlags[2] = true;
	elemKey = key;
	b(true);
	b.a("elemkey", oldValue, key);
}

public final void setFirstName(String value) {
	String oldValue = firstName;
	dirtyFlags[1] = true;
	firstName = value;
	b(true);
	b.a("firstname", oldValue, value);
}

public final void b(boolean value) {
	// Only b(false) clears the flags, and it clears every slot before the superclass call; b(true)
	// leaves them as the setters marked them.
	if (!value) {
		for (int index = 0; index < dirtyFlags.length; index++) {
			dirtyFlags[index] = false;
		}
	}
	super.b(value);
}

public final void setName(String value) {
	String oldValue = name;
	dirtyFlags[0] = true;
	name = value;
	b(true);
	b.a("name", oldValue, value);
}

public final String toString() {
	// Null parts print as "null", so name A, first name B and no element key give "A.B.null".
	return new String(new StringBuffer().append(name).append(compoundKeyDelim).append(firstName).append(compoundKeyDelim).append(elemKey).toString());
}
}
