/*
 * Holds a department code and a user code as one value, with equality, hashing, cloning and a
 * dotted text form built only from those two strings. Each setter reads the old value, flags its
 * field in dirty, calls b(true), then passes a field name, the old value and the new value to b.a.
 * Calling b(false) clears both dirty flags before the base class handles the call.
 */
package unnamed;

import java.io.Serializable;

public final class DepartmentUser2 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String depCode = null;
	private String userCode = null;
	
	// dirty[0] belongs to depCode, dirty[1] to userCode
	boolean[] dirty = {false, false};

@Override
public final Object clone() {
	// The copy takes only the two codes, so its dirty flags start as false whatever this object's
	// flags are.
	DepartmentUser2 copy = new DepartmentUser2();
	
	copy.depCode = depCode;
	copy.userCode = userCode;
	
	return copy;
}
@Override
public final boolean equals(Object o) {
	if (!(o instanceof DepartmentUser2))
		return false;
	DepartmentUser2 other = (DepartmentUser2) o;
	// Comparing references first lets two nulls, or the same string, pass without calling equals;
	// a null on only one side fails.
	if (depCode != other.depCode) {
		if (depCode == null || other.depCode == null) {
			return false;
		}
		if (!depCode.equals(other.depCode)) {
			return false;
		}
	}
	if (userCode != other.userCode) {
		if (userCode == null || other.userCode == null) {
			return false;
		}
		if (!userCode.equals(other.userCode)) {
			return false;
		}
	}
	return true;
}
/**
 * Consistent with equals: built from the codes only.
 */
@Override
public final int hashCode() {
	int h = (depCode == null) ? 0 : depCode.hashCode();
	return 31 * h + ((userCode == null) ? 0 : userCode.hashCode());
}
public final String getDepCode() {
	return depCode;
}
public final String getUserCode() {
	return userCode;
}
public final void setDepCode(String v) {
	String oldValue;

	// The old value must be read before the field is overwritten so that b.a gets both values.
	oldValue = depCode;
	dirty[0] = true;
	depCode = v;
	// This reaches the override below, which leaves the dirty flags alone when given true.
	b(true);
	b.a("depcod", oldValue, v);
}
// Resetting the modified state also clears the per-field dirty flags
@Override
public final void b(boolean v) {
	if (v == false) {
		for (int i = 0; i < dirty.length; i++) {
			dirty[i] = false;
		}
	}
	super.b(v);
}
public final void setUserCode(String v) {
	String oldValue;

	oldValue = userCode;
	dirty[1] = true;
	userCode = v;
	b(true);
	b.a("usercod", oldValue, v);
}
@Override
public final String toString() {
	// A null code appends as the text "null", so a department "D1" with no user gives "D1.null".
	return new String(new StringBuffer().append(this.depCode).append(".").append(this.userCode).toString());
}
}
