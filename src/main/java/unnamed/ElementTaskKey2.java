package unnamed;

import java.io.Serializable;

public final class ElementTaskKey2 extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
	private String elemKey = null;
	private String taskKey = null;
	
	// dirty[0] belongs to elemKey, dirty[1] to taskKey
	boolean[] dirty = {false, false};

// Stores the key without marking it dirty; the change is reported only while c is set
final void initElemKey(String v) {
	String old;
	if(c){
		old = elemKey;
		elemKey = v;
		b.a("elemkey", old, v);
	}
	else{
	      elemKey = v;
	}
}
// Stores the key without marking it dirty; the change is reported only while c is set
final void initTaskKey(String v) {
	String old;
	if(c){
		old = taskKey;
		taskKey = v;
		b.a("taskkey", old, v);
	}
	else{
	      taskKey = v;
	}
}
@Override
public final Object clone() {
	// Copies only the keys; the copy's dirty flags start false.
	ElementTaskKey2 copy = new ElementTaskKey2();
	
	copy.elemKey = elemKey;
	copy.taskKey = taskKey;
	
	return copy;
}
/**
 * Two nulls count as equal; dirty flags are not compared.
 */
@Override
public final boolean equals(Object o) {
	if (!(o instanceof ElementTaskKey2))
		return false;
	ElementTaskKey2 other = (ElementTaskKey2) o;
	if (elemKey != other.elemKey) {
		if (elemKey == null || other.elemKey == null) {
			return false;
		}
		if (!elemKey.equals(other.elemKey)) {
			return false;
		}
	}
	if (taskKey != other.taskKey) {
		if (taskKey == null || other.taskKey == null) {
			return false;
		}
		if (!taskKey.equals(other.taskKey)) {
			return false;
		}
	}
	return true;
}
@Override
public final int hashCode() {
	int h = (elemKey == null) ? 0 : elemKey.hashCode();
	return 31 * h + ((taskKey == null) ? 0 : taskKey.hashCode());
}
public final String getElemKey() {
	return elemKey;
}
public final String getTaskKey() {
	return taskKey;
}
/**
 * Marks dirty[0] even when v equals the current value; initElemKey is the path that leaves the
 * flags unset.
 */
public final void setElemKey(String v) {
	String oldValue;

	oldValue = elemKey;
	dirty[0] = true;
	elemKey = v;
	b(true);
	b.a("elemkey", oldValue, v);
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
/**
 * Marks dirty[1]; b(true) leaves the flags set.
 */
public final void setTaskKey(String v) {
	String oldValue;

	oldValue = taskKey;
	dirty[1] = true;
	taskKey = v;
	b(true);
	b.a("taskkey", oldValue, v);
}
@Override
public final String toString() {
	// A null key prints as "null": "E1" with no task key gives "E1.null".
	return new String(new StringBuffer().append(this.elemKey).append(".").append(this.taskKey).toString());
}
}
