/*
 * Holds the single primkey value identifying a task row, with one dirty flag that updatePrimKey
 * sets and b(false) clears. equals and hashCode depend only on primKey, and two null keys count as
 * equal.
 */
package unnamed;

import java.io.Serializable;

public final class TaskKey2 extends com.ibm.ivj.eab.dab.s
	implements Serializable, Cloneable
{
   
	
	private String primKey=null;
	
	
	boolean[] dirty = {false };


	
	
	final void setPrimKey(String newPrimKey)
	{
		// When the inherited flag c is set, the old and new values also go to b.a under "primkey".
		// The dirty flag is left unchanged on both branches.
		if (c)
		{
			String oldValue = primKey;
			primKey = newPrimKey;
			b.a("primkey", oldValue, primKey);
		}
		else
		{
			primKey = newPrimKey;
		}
	}
	
	
/**
 * clone method comment.
 */
public final Object clone() {
	// Only primKey is copied, so the clone's dirty flag starts false.
	TaskKey2 clonedObject = new TaskKey2();
	
	
	clonedObject.primKey = primKey;
	
	
	return clonedObject;
}
/**
 * isEqual method comment.
 * @param value Object
 */
public final boolean equals(Object value) {
	boolean isEqual = true;
	
	if ((value instanceof TaskKey2) == false) {
		return false;
	}
		
	TaskKey2 other = (TaskKey2) value;

	
	// The same reference, including both null, counts as equal. Otherwise a null on either side is
	// unequal, and two strings compare by content.
	if (primKey != other.primKey) {
	if (primKey == null || other.primKey == null) {
		isEqual = false;
	}
	else {
		isEqual = primKey.equals(other.primKey);
		
	}
	}
	if (isEqual == false) {
		return false;
	}

	
	
	return isEqual;
}
/**
 * hashCode method comment.
 */
public final int hashCode() {
	return (primKey == null) ? 0 : primKey.hashCode();
}
/**
 * Returns the primkey value.
 */
public final String getPrimKey() {

	
	return primKey;
}
/**
 * 
 * @param modified boolean
 */
public final void b(boolean modified) {

	// Only false clears the flags, while b(true) leaves them as they are.
	if (modified == false) {
		for (int ndx = 0; ndx < dirty.length; ndx++) {
			dirty[ndx] = false;
		}
	}

	super.b(modified);
}
/**
 * Sets the primkey value and marks it as changed.
 */
public final void updatePrimKey(String updateValue) {
	// Unlike setPrimKey, this always marks the key dirty and calls b(true) before passing the
	// change to b.a.
	String oldValue = primKey;
	dirty[0] = true;
	primKey = updateValue;
	b(true);
	b.a("primkey", oldValue, primKey);
}
/**
 * toString method comment.
 */
public final String toString() {
	// A null key prints as "null".
	return String.valueOf(primKey);
}
}
